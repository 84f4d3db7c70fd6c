// Stand-in for Guava's ImmutableList, renamed; public__3() is its no-element of().
package com.google.common.collect;

import java.util.Collections;
import java.util.List;

public final class default__2 {

    private default__2() {
    }

    public static <E> List<E> public__3() {
        return Collections.emptyList();
    }
}
