package p2;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * Stand-in for the second transformation of MultiListAdapter's banner (after CenterCrop), a
 * no-argument Glide bitmap transformation under a shrunk name whose kind its one caller does not
 * show: the served FitCenter, which leaves the centre crop as it is.
 */
public class w_2 extends FitCenter implements f2.m_2 {
}
