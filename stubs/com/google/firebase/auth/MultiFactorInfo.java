// Stands in for Firebase Auth's MultiFactorInfo (an enrolled second factor), which no registry serves.
package com.google.firebase.auth;

public abstract class MultiFactorInfo {
}
