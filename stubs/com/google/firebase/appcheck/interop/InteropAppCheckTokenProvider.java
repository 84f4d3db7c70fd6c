// Stands in for firebase-appcheck-interop's InteropAppCheckTokenProvider, which no registry serves.
package com.google.firebase.appcheck.interop;

public interface InteropAppCheckTokenProvider {
}
