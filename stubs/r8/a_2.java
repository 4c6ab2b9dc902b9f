package r8;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.datamatrix.decoder.Decoder;

/**
 * Stand-in for ZXing's Data Matrix Decoder under its shrunk name (final in the served library; the
 * int is the shrinker's merge tag): c = decode, handed on to a served decoder.
 */
public final class a_2 {
    private final Decoder decoder = new Decoder();

    public a_2(int kind) {
    }

    public DecoderResult c(BitMatrix bits) throws FormatException, ChecksumException {
        return decoder.decode(bits);
    }
}
