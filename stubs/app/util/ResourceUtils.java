package app.util;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the androidx.core helpers merged into MultiPurposeHandler by the shrinker: its
 * gradient-colour inflater branch (ComplexColorCompat) calls TypedArrayUtils under this name, and
 * its kind-1 constructor, which nothing builds, passes its worker through wrap. The TypedArrayUtils
 * calls hand on to the served class.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return TypedArrayUtils.obtainAttributes(res, theme, set, attrs);
    }

    public static float getNamedFloat(TypedArray a, XmlPullParser parser, String attrName, int resId, float defaultValue) {
        return TypedArrayUtils.getNamedFloat(a, parser, attrName, resId, defaultValue);
    }

    public static int getNamedInt(TypedArray a, XmlPullParser parser, String attrName, int resId, int defaultValue) {
        return TypedArrayUtils.getNamedInt(a, parser, attrName, resId, defaultValue);
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return TypedArrayUtils.hasAttribute(parser, attrName);
    }

    /**
     * The library wrapper of MultiPurposeHandler's kind-1 constructor, which no job reaches: the
     * source stands in for its wrapper.
     */
    public static Object wrap(int capacity, Object source) {
        return source;
    }
}
