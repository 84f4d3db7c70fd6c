/*
 * Result of a repository load, either the loaded object or an error. MediaRepository delivers both
 * on the UI thread.
 */
package io.bidmachine.rendering.internal.repository;

import io.bidmachine.rendering.model.Error;

public interface LoadCallback {

    void onSuccess(Object data);

    void onError(Error error);
}
