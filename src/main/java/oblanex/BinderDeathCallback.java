/*
 * A single hook, with no arguments, for the death of the bound service's binder.
 */
package oblanex;

/** Told when the bound service's binder dies, in place of failing the queued tasks. */
public interface BinderDeathCallback {
    void onBinderDied();
}
