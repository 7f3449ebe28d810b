// Stand-in for the SDK's log helper: writes to Android's log.
package newsdk.base;

import android.util.Log;

public class BTLog {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
