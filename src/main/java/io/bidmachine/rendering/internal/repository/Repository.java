package io.bidmachine.rendering.internal.repository;

/**
 * Where an element's media comes from.
 */
public interface Repository {
}
