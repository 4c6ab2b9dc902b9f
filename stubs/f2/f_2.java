package f2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;

/**
 * Stand-in for Glide's MultiTransformation under its shrunk name: hands the given transformations
 * on to the served one, which applies them in order.
 */
public class f_2 extends MultiTransformation<Bitmap> {
    public f_2(m_2[] transformations) {
        super(transformations);
    }
}
