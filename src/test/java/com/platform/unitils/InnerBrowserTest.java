/*
 * Checks InnerBrowser under Robolectric: it loads the URL of its ACTION_VIEW Intent and finishes
 * on the close image. On an SSL error the dialog's positive button proceeds and its negative
 * button cancels, which a handler records by appending each call to a string.
 */
package com.platform.unitils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.mivino.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InnerBrowserTest {
    private static final String URL = "https://localhost/notice.html";

    /**
     * InnerBrowser loads the Intent's data URI, which it reads through getDataString.
     */
    private final InnerBrowser browser = Robolectric
            .buildActivity(InnerBrowser.class, new Intent(Intent.ACTION_VIEW, Uri.parse(URL))).setup().get();
    private final WebView webView = browser.findViewById(R.id.system_webview);

    @Test
    public void opensTheUrlAndClosesOnTheControl() {
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        browser.findViewById(R.id.webview_close_imageview).performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void sslErrorLetsThePlayerProceedOrCancel() {
        StringBuilder choices = new StringBuilder();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                choices.append("proceed ");
            }

            @Override
            public void cancel() {
                choices.append("cancel ");
            }
        };
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // Each round shows a new dialog; the SslError is null because the client never reads
            // it.
            shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, null);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
            // The dialog passes the click to its listener through a main-thread message, so the
            // looper is idled before the next round.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The order shows that positive led to proceed and negative to cancel.
        assertEquals("proceed cancel ", choices.toString());
    }
}
