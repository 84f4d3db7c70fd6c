/*
 * Empty interface; types tag themselves by implementing it.
 */
package com.moloco.sdk.events;

public interface Marker {
}
