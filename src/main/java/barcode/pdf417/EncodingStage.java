/*
 * A single step that reads from and writes to a shared EncoderContext.
 */
package barcode.pdf417;

public interface EncodingStage {
    void encode(EncoderContext context);
}
