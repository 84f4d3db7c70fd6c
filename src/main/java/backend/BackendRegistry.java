/*
 * Looks up transport backends by name in a copy of the map given at construction, so later changes
 * to the caller's map do not reach it.
 */
package backend;

import java.util.HashMap;
import java.util.Map;

/** The known backends by name. */
public class BackendRegistry {
    private final Map<String, TransportBackend> backends;

    public BackendRegistry(Map<String, TransportBackend> backends) {
        this.backends = new HashMap<>(backends);
    }

    /** The backend of that name, or null when none is known by it. */
    public TransportBackend get(String backendName) {
        return backends.get(backendName);
    }
}
