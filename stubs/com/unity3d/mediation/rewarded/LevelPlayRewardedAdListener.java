// Stand-in for Unity LevelPlay's rewarded ad listener.
package com.unity3d.mediation.rewarded;

public interface LevelPlayRewardedAdListener {
}
