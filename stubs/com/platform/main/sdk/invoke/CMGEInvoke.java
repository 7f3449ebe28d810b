// Stand-in for the customer-service SDK, whose screens and server are not here: it logs what the
// game opens it with.
package com.platform.main.sdk.invoke;

import android.app.Activity;
import android.util.Log;

public class CMGEInvoke {
    private static final String TAG = "CMGEInvoke";

    private static final CMGEInvoke instance = new CMGEInvoke();

    public static CMGEInvoke getInstance() {
        return instance;
    }

    public void init(Activity activity, String appId, String gid, String channel, String assistantType) {
        Log.i(TAG, "init appId=" + appId + " gid=" + gid + " channel=" + channel + " type=" + assistantType);
    }

    public void show(String roleKey, String type, String extra, String serverId, String serverName,
            String roleName, String roleId, String roleVip, int roleLevel) {
        Log.i(TAG, "show " + roleKey + " server=" + serverId + "/" + serverName + " role=" + roleId + "/"
                + roleName + " vip=" + roleVip + " level=" + roleLevel);
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }
}
