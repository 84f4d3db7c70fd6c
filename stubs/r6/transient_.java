// Stand-in for the Kotlin runtime's Unit, which the code names under this renamed type.
package r6;

public final class transient_ {
    public static final transient_ INSTANCE = new transient_();

    private transient_() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
