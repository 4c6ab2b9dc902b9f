package o9;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;

/**
 * Stand-in for ZXing's GridSampler under its shrunk name (the Data Matrix detector merged into
 * app.datamatrix.DataMatrixReader): Y samples the image on a grid of the given size through the
 * transform, handing on to the served sampler.
 */
public final class a_2 {
    private a_2() {
    }

    public static BitMatrix Y(BitMatrix image, int dimensionX, int dimensionY, c0.a_2 transform) throws NotFoundException {
        return GridSampler.getInstance().sampleGrid(image, dimensionX, dimensionY, transform.real);
    }
}
