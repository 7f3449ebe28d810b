/*
 * Returns the first signing certificate of the running app as a char string, read through the
 * Unity activity's application context. Any exception, including one from a missing activity,
 * yields null.
 */
package com.weltario.legendstd;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.unity3d.player.UnityPlayer;

public class AndroidSignature {

    public static String DebugString() {
        try {
            Context ctx = UnityPlayer.currentActivity.getApplicationContext();
            String pkgName = ctx.getPackageName();
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            return pi.signatures[0].toCharsString();

        } catch (Exception e) {
            return null;
        }
    }

}
