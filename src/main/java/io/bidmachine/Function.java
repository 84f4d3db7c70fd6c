package io.bidmachine;

/**
 * Maps one value to another; the mapping may fail with an exception.
 */
public interface Function<F, T> {

    /**
     * Callers must handle the checked Exception that apply may throw.
     */
    T apply(F from) throws Exception;
}
