// Stand-in for the Kotlin runtime's one-argument function type, which the code names under this renamed type.
package d7;

import kotlin.jvm.functions.Function1;

public interface class__2<P1, R> extends Function1<P1, R> {
}
