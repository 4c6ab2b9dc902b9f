package ua;

/**
 * Stand-in for kotlin.jvm.internal.ClassReference under its shrunk name (Kotlin internals merged
 * into AppUtils): the Kotlin class reference of a Java class; a = getJClass.
 */
public class d_2 implements ya.b_2 {
    private final Class jClass;

    public d_2(Class jClass) {
        this.jClass = jClass;
    }

    public Class a() {
        return jClass;
    }
}
