/*
 * Multi-factor assertion that holds a factor id and the enrolled factor's info. Construction fails
 * on an empty id or null info.
 */
package auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.MultiFactorInfo;

public final class MultiFactorAssertion extends com.google.firebase.auth.MultiFactorAssertion {

  private final MultiFactorInfo multiFactorInfo;

  public MultiFactorAssertion(String factorId, MultiFactorInfo multiFactorInfo) {
    this.factorId = Preconditions.checkNotEmpty(factorId);
    this.multiFactorInfo = Preconditions.checkNotNull(multiFactorInfo);
  }
}
