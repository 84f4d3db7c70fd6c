// Stand-in for the Kotlin runtime's seven-argument function type, which the code names under this renamed type.
package d7;

import kotlin.jvm.functions.Function7;

public interface return__2<P1, P2, P3, P4, P5, P6, P7, R> extends Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
