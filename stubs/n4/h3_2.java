package n4;

import android.util.Log;

/**
 * Stand-in for Firebase measurement's log holder under its shrunk name (merged into
 * app.core2.DelegatingAdapter): one f3_2 logger per kind of message.
 */
public class h3_2 {
    public final f3_2 q = new f3_2(Log.ERROR);
    public final f3_2 r = new f3_2(Log.ERROR);
    public final f3_2 s = new f3_2(Log.ERROR);
    public final f3_2 t = new f3_2(Log.WARN);
    public final f3_2 u = new f3_2(Log.WARN);
    public final f3_2 v = new f3_2(Log.WARN);
    public final f3_2 w = new f3_2(Log.INFO);
    public final f3_2 x = new f3_2(Log.DEBUG);
    public final f3_2 y = new f3_2(Log.VERBOSE);
}
