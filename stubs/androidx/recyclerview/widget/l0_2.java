package androidx.recyclerview.widget;

/**
 * Stand-in for Material's ViewUtils.RelativePadding (a view's start, top, end and bottom padding)
 * under the shrunk name the inset listener branch of app.core2.DelegatingAdapter uses.
 */
public class l0_2 {
    public int a;
    public int b;
    public int c;
    public int d;

    public l0_2(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
