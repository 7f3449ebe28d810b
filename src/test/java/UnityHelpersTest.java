/*
 * Checks the static helpers of UnityAndroidWrapper and AndroidSignature against a Robolectric
 * activity set as UnityPlayer.currentActivity. The signature is the MD5 hex of the certificate
 * that EngineHost.sign installs, DebugString is null when no certificate is installed, and the
 * device id is ANDROID_ID.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.pm.Signature;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;
import com.weltario.legendstd.AndroidSignature;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The static helpers that Unity scripts call once the host has set its activity. */
@RunWith(RobolectricTestRunner.class)
public class UnityHelpersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    {
        // Runs for each test's new instance, after the field above, so every test sees its own
        // activity.
        UnityPlayer.currentActivity = activity;
    }

    @Test
    public void signatureIsTheMd5OfTheCertificate() throws Exception {
        byte[] certificate = "release certificate".getBytes(StandardCharsets.UTF_8);
        com.platform.main.EngineHost.sign(activity, certificate);
        byte[] md5 = MessageDigest.getInstance("MD5").digest(certificate);
        // %032x zero-pads to 32 hex digits, so an MD5 with a leading zero byte still compares in
        // full.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), UnityAndroidWrapper.getSignature());
        assertEquals(new Signature(certificate).toCharsString(), AndroidSignature.DebugString());
    }

    @Test
    public void debugStringIsNullWithoutSignatures() {
        // Nothing calls sign here, so the package has no signatures.
        assertNull(AndroidSignature.DebugString());
    }

    @Test
    public void deviceIdIsTheAndroidId() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        assertEquals("a1b2c3d4e5f60718", UnityAndroidWrapper.getDeviceId());
        assertEquals(35, UnityAndroidWrapper.getSdkVersion());
    }
}
