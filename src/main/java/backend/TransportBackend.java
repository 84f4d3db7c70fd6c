package backend;

import transport.TransportRequest;

/** A backend that events are uploaded to. */
public interface TransportBackend {
    /** Returns the event with the fields this backend adds to each event it is sent. */
    TransportRequest decorate(TransportRequest event);

    /** Sends the batch and tells how the backend took it. */
    BackendResponse send(BackendRequest request);
}
