/*
 * Static helpers that pass platform facts to Unity script code: the OS API level, the per-device
 * secure ID, and a hex digest of the app's signing certificates. The ID and the digest both read
 * from UnityPlayer.currentActivity, so they need a live activity when they are called.
 */
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UnityAndroidWrapper {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(UnityPlayer.currentActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSignature() {
        try {
            PackageManager pm = UnityPlayer.currentActivity.getPackageManager();
            String packageName = UnityPlayer.currentActivity.getPackageName();

            Signature[] signatures;
            // From API 28 signing data comes from signingInfo. With several signers the current
            // APK signers are used; otherwise the certificate history is used, so a rotated key
            // yields its whole chain.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = packageInfo.signingInfo.hasMultipleSigners() ?
                    packageInfo.signingInfo.getApkContentsSigners() :
                    packageInfo.signingInfo.getSigningCertificateHistory();
            } else {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                signatures = packageInfo.signatures;
            }

            // All certificates feed one MD5 digest in array order, so the result changes if the
            // set or order of signers changes. Each byte becomes two lowercase hex digits, giving
            // 32 characters.
            MessageDigest md = MessageDigest.getInstance("MD5");
            for (Signature signature : signatures) {
                md.update(signature.toByteArray());
            }
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // Null, not an exception, tells the caller that the package lookup or the digest setup
            // failed.
            return null;
        }
    }
}
