// Stand-in for the Kotlin runtime's two-argument function type, which the code names under this renamed type.
package d7;

import kotlin.jvm.functions.Function2;

public interface throw__2<P1, P2, R> extends Function2<P1, P2, R> {
}
