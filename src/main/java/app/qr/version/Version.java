/*
 * Describes a fixed set of symbol versions and computes each one's total codeword count when it is
 * built. VERSIONS lists thirty entries in ascending version number, so VERSIONS[i] has number i +
 * 1. The first twenty-four entries are square, with equal width and height, and the last six are
 * rectangular. Each entry pairs its sizes with a MultiTaskHelper, whose kind and EcBlock array
 * drive the codeword sum in the constructor.
 */
package app.qr.version;

import blocks.EcBlock;
import app.core.MultiTaskHelper;

public final class Version {

    // Version number, symbol size, data region size and error correction blocks of each version
    public static final Version[] VERSIONS = {
        new Version(0x01, 0x0A, 0x0A, 0x08, 0x08, new MultiTaskHelper(5, new EcBlock(1, 3))),
        new Version(0x02, 0x0C, 0x0C, 0x0A, 0x0A, new MultiTaskHelper(7, new EcBlock(1, 5))),
        new Version(0x03, 0x0E, 0x0E, 0x0C, 0x0C, new MultiTaskHelper(10, new EcBlock(1, 8))),
        new Version(0x04, 0x10, 0x10, 0x0E, 0x0E, new MultiTaskHelper(12, new EcBlock(1, 12))),
        new Version(0x05, 0x12, 0x12, 0x10, 0x10, new MultiTaskHelper(14, new EcBlock(1, 18))),
        new Version(0x06, 0x14, 0x14, 0x12, 0x12, new MultiTaskHelper(18, new EcBlock(1, 22))),
        new Version(0x07, 0x16, 0x16, 0x14, 0x14, new MultiTaskHelper(20, new EcBlock(1, 30))),
        new Version(0x08, 0x18, 0x18, 0x16, 0x16, new MultiTaskHelper(24, new EcBlock(1, 36))),
        new Version(0x09, 0x1A, 0x1A, 0x18, 0x18, new MultiTaskHelper(28, new EcBlock(1, 44))),
        new Version(0x0A, 0x20, 0x20, 0x0E, 0x0E, new MultiTaskHelper(36, new EcBlock(1, 62))),
        new Version(0x0B, 0x24, 0x24, 0x10, 0x10, new MultiTaskHelper(42, new EcBlock(1, 86))),
        new Version(0x0C, 0x28, 0x28, 0x12, 0x12, new MultiTaskHelper(48, new EcBlock(1, 114))),
        new Version(0x0D, 0x2C, 0x2C, 0x14, 0x14, new MultiTaskHelper(56, new EcBlock(1, 144))),
        new Version(0x0E, 0x30, 0x30, 0x16, 0x16, new MultiTaskHelper(68, new EcBlock(1, 174))),
        new Version(0x0F, 0x34, 0x34, 0x18, 0x18, new MultiTaskHelper(42, new EcBlock(2, 102))),
        new Version(0x10, 0x40, 0x40, 0x0E, 0x0E, new MultiTaskHelper(56, new EcBlock(2, 140))),
        new Version(0x11, 0x48, 0x48, 0x10, 0x10, new MultiTaskHelper(36, new EcBlock(4, 92))),
        new Version(0x12, 0x50, 0x50, 0x12, 0x12, new MultiTaskHelper(48, new EcBlock(4, 114))),
        new Version(0x13, 0x58, 0x58, 0x14, 0x14, new MultiTaskHelper(56, new EcBlock(4, 144))),
        new Version(0x14, 0x60, 0x60, 0x16, 0x16, new MultiTaskHelper(68, new EcBlock(4, 174))),
        new Version(0x15, 0x68, 0x68, 0x18, 0x18, new MultiTaskHelper(56, new EcBlock(6, 136))),
        new Version(0x16, 0x78, 0x78, 0x12, 0x12, new MultiTaskHelper(68, new EcBlock(6, 175))),
        new Version(0x17, 0x84, 0x84, 0x14, 0x14, new MultiTaskHelper(62, new EcBlock(8, 163))),
        new Version(0x18, 0x90, 0x90, 0x16, 0x16, new MultiTaskHelper(new EcBlock(8, 156), new EcBlock(2, 155))),
        new Version(0x19, 0x08, 0x12, 0x06, 0x10, new MultiTaskHelper(7, new EcBlock(1, 5))),
        new Version(0x1A, 0x08, 0x20, 0x06, 0x0E, new MultiTaskHelper(11, new EcBlock(1, 10))),
        new Version(0x1B, 0x0C, 0x1A, 0x0A, 0x18, new MultiTaskHelper(14, new EcBlock(1, 16))),
        new Version(0x1C, 0x0C, 0x24, 0x0A, 0x10, new MultiTaskHelper(18, new EcBlock(1, 22))),
        new Version(0x1D, 0x10, 0x24, 0x0E, 0x10, new MultiTaskHelper(24, new EcBlock(1, 32))),
        new Version(0x1E, 0x10, 0x30, 0x0E, 0x16, new MultiTaskHelper(28, new EcBlock(1, 49)))
    };

    /**
     * Runs from 1 to 30 (0x01 to 0x1E) across VERSIONS.
     */
    public final int versionNumber;
    /**
     * Width and height can differ: version 0x19 has width 8 and height 18, with a data region of 6
     * by 16.
     */
    public final int width;
    public final int height;
    public final int dataWidth;
    public final int dataHeight;
    /**
     * Its data field must be an EcBlock[], because the constructor casts it.
     */
    public final MultiTaskHelper ecBlocks;
    /**
     * Fixed at construction from ecBlocks and never recomputed.
     */
    public final int totalCodewords;

    /**
     * Stores the arguments as given and sums the codewords in one pass, so ecBlocks must be fully
     * built before it is passed in.
     */
    public Version(int versionNumber, int width, int height, int dataWidth, int dataHeight,
                    MultiTaskHelper ecBlocks) {
        this.versionNumber = versionNumber;
        this.width = width;
        this.height = height;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.ecBlocks = ecBlocks;

        // Calculate total codewords
        int kind = ecBlocks.kind;
        int total = 0;
        // A ClassCastException arises here if data holds anything other than an EcBlock[].
        for (EcBlock ecbBlock : (EcBlock[]) ecBlocks.data) {
            int size = ecbBlock.getCount();
            // Each block group adds (kind + data codewords) times its count; for example, with
            // kind 5 and one group of count 1 holding 3 data codewords, the sum is (5 + 3) * 1 =
            // 8.
            total += (kind + ecbBlock.getDataCodewords()) * size;
        }
        totalCodewords = total;
    }

    @Override
    public final String toString() {
        // Prints the number in decimal, so version 0x0A prints as "10".
        return String.valueOf(versionNumber);
    }
}
