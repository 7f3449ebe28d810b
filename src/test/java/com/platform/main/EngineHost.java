/*
 * Starts MainActivity under Robolectric as the engine would, after setting up what Unity, the
 * device and the installer provide. It then replays the script one line at a time and echoes each
 * line with "> " and each return value with "= ". The main looper is drained after every line, so
 * work a call posts runs before the next call.
 */
package com.platform.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.provider.Settings;

import com.easyndk.classes.AndroidNDKHelper;
import com.unity3d.player.UnityPlayer;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches MainActivity and plays the engine's side from the file named by -Dcalls.
 * A line "name {json}" is an EasyNDK message from Lua; a line "full.ClassName.method" is a static
 * call with no arguments, whose return value is printed. Blank lines and # comments are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineHost {

    @Test
    public void play() throws Exception {
        // Sends android.util.Log output, including every stub's log line, to standard output
        // beside the script's echo.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Unity's part: the host sets its activity; the device has its id, and the installer signs the package.
        UnityPlayer.currentActivity = activity;
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c1e0a9b3d7c48");
        sign(activity, "legendstd release certificate".getBytes("UTF-8"));

        // The calls system property must name a readable file; without it Paths.get gets null and
        // the run fails.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // Any space marks a message, since a leading space was trimmed: "login {}" gives name
            // login and params {}.
            int space = line.indexOf(' ');
            if (space > 0) {
                AndroidNDKHelper.RecieveCppMessage(line.substring(0, space), new JSONObject(line.substring(space + 1)));
            } else {
                // Everything before the last dot is the class:
                // "com.platform.main.MainActivity.getPlatformName" calls getPlatformName on
                // com.platform.main.MainActivity. The method must be public, static and without
                // parameters, and a line with no dot makes substring throw.
                int dot = line.lastIndexOf('.');
                Object result = Class.forName(line.substring(0, dot)).getMethod(line.substring(dot + 1)).invoke(null);
                System.out.println("= " + result);
            }
            // Runs whatever the call posted to the main thread, such as toasts, before the next
            // line.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Shows whether an exit in the script finished the activity.
        System.out.println("MainActivity finishing: " + activity.isFinishing());
    }

    /** Gives the app's package one signing certificate, as the installer does. */
    public static void sign(Activity activity, byte[] certificate) {
        // Both the legacy signatures array and SigningInfo get the same certificate, so code
        // reading either one sees the same signer.
        Signature[] signatures = {new Signature(certificate)};
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        info.signatures = signatures;
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(signatures);
    }
}
