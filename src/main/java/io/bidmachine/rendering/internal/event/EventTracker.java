/*
 * Lets the ad side take note of a BaseAdElement through register.
 */
package io.bidmachine.rendering.internal.event;

import io.bidmachine.rendering.internal.adform.BaseAdElement;

/**
 * The ad's side that tracks the elements attached to it, e.g. to start their countdowns.
 */
public interface EventTracker {

    void register(BaseAdElement element);
}
