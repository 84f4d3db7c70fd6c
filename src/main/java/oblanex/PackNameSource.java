/*
 * Supplies a raw Set of package names, so element types are unchecked.
 */
package oblanex;

import java.util.Set;

public interface PackNameSource {

    public abstract Set getPackageNames();


}
