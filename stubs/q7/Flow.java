// Stand-in for kotlinx.coroutines' Flow, which the code names under this renamed type (used as a type only).
package q7;

public interface Flow<T> {
}
