/*
 * Supplies one untyped value; callers must cast the returned Object.
 */
package oblanex;

public interface ResultSupplier {
    public abstract Object getValue();
}
