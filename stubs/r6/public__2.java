// Stand-in for the Kotlin runtime's Result (renamed): a value, or the exception that failed it.
package r6;

public final class public__2<T> {
    private final T value;
    private final Throwable exception;

    private public__2(T value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }

    public static <T> public__2<T> success(T value) {
        return new public__2<>(value, null);
    }

    public static <T> public__2<T> failure(Throwable exception) {
        return new public__2<>(null, exception);
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public T getOrNull() {
        return value;
    }

    @Override
    public String toString() {
        return isSuccess() ? "Success(" + value + ")" : "Failure(" + exception + ")";
    }
}
