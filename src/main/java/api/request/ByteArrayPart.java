/*
 * Wraps the raw bytes of one form part, such as a product image.
 */
package api.request;

public final class ByteArrayPart {
    public final byte[] data;

    public ByteArrayPart(byte []data) {
        this.data = data;
    }
}
