// Stand-in for the Kotlin runtime's collections functions (renamed): throw__3 is listOf over an array.
package kotlin.collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class public__2 {
    private public__2() {
    }

    // Raw, as the erased listOf is seen from Java.
    @SuppressWarnings("rawtypes")
    public static List throw__3(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
