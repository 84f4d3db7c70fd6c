// Stand-in for Unity LevelPlay's ad info type.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
