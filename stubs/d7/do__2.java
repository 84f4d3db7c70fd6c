// Stand-in for the Kotlin runtime's no-argument function type, which the code names under this renamed type.
package d7;

import kotlin.jvm.functions.Function0;

public interface do__2<R> extends Function0<R> {
}
