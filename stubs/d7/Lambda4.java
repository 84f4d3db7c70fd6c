// Stand-in for the Kotlin runtime's three-argument function type, which the code names under this renamed type.
package d7;

import kotlin.jvm.functions.Function3;

public interface Lambda4<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
