package f2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * Stand-in for Glide's Transformation under its shrunk name (the element type of the banner's
 * transformation array in MultiListAdapter): a served bitmap Transformation.
 */
public interface m_2 extends Transformation<Bitmap> {
}
