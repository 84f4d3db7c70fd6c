// Stand-in for Unity LevelPlay's ad error type.
package com.unity3d.mediation;

public class LevelPlayAdError {
}
