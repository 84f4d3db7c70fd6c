// Stand-in for the Kotlin runtime's five-argument function type, which the code names under this renamed type.
package d7;

import kotlin.jvm.functions.Function5;

public interface native__2<P1, P2, P3, P4, P5, R> extends Function5<P1, P2, P3, P4, P5, R> {
}
