package p2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Stand-in for Glide's CenterCrop under its shrunk name (MultiListAdapter's product image, and the
 * first of the banner's transformations): the served CenterCrop.
 */
public class f_2 extends CenterCrop implements f2.m_2 {
}
