package com.google.crypto.tink.shaded.protobuf;

import java.io.ByteArrayOutputStream;

import app.core2.DelegatingAdapter;

/**
 * Stand-in for the shaded protobuf CodedOutputStream, reached only through the message writer
 * branch of app.core2.DelegatingAdapter that no job calls. It encodes into a byte buffer: i1 =
 * writeTag, g1 = writeInt32NoTag, j1 = writeUInt32NoTag, k1 = writeUInt64, e1 = writeFixed64,
 * c1 = writeFixed32, Z0 = write(byte), b1 = writeBytesNoTag; a is the writer (the adapter) that
 * wraps this stream.
 */
public class p_2 {
    public DelegatingAdapter a;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public void Z0(byte value) {
        buffer.write(value);
    }

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            buffer.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        buffer.write((int) value);
    }

    private void fixed(long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            buffer.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public void i1(int fieldNumber, int wireType) {
        j1((fieldNumber << 3) | wireType);
    }

    public void g1(int value) {
        varint(value);
    }

    public void j1(int value) {
        varint(value & 0xFFFFFFFFL);
    }

    public void k1(int fieldNumber, long value) {
        i1(fieldNumber, 0);
        varint(value);
    }

    public void e1(int fieldNumber, long value) {
        i1(fieldNumber, 1);
        fixed(value, 8);
    }

    public void c1(int fieldNumber, int value) {
        i1(fieldNumber, 5);
        fixed(value, 4);
    }

    public void b1(l_2 bytes) {
        byte[] data = bytes.toByteArray();
        j1(data.length);
        buffer.write(data, 0, data.length);
    }
}
