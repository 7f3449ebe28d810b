// Stand-in for Unity's player (Unity, the host, is not rebuilt): the host sets currentActivity
// before its scripts call the static helpers.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * Only this field exists; Unity's UnityPlayer is also the game's view.
     */
    public static Activity currentActivity;
}
