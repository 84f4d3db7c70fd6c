/*
 * Builds a dynamic proxy for any listener interfaces. It appends each method name to a
 * caller-supplied list and returns null.
 */
package io.bidmachine.rendering;

import java.lang.reflect.Proxy;
import java.util.List;

/** Listener of the given interfaces that records the names of the calls; runs a Runnable it is given. */
public final class Recorder {

    @SuppressWarnings("unchecked")
    public static <T> T of(List<String> calls, Class<?>... types) {
        // The first type's class loader must see every given type, and at least one type must be
        // passed.
        return (T) Proxy.newProxyInstance(types[0].getClassLoader(), types, (proxy, method, args) -> {
            calls.add(method.getName());
            // A lone Runnable argument is run on the spot, so callbacks that take a task complete
            // before the call returns.
            if (args != null && args.length == 1 && args[0] instanceof Runnable) {
                ((Runnable) args[0]).run();
            }
            return null;
        });
    }
}
