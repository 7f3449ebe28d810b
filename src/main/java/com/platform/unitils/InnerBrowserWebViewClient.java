/*
 * Overrides the WebView's handling of SSL errors with a dialog. Both button listeners get the
 * pending SslErrorHandler, so the answer comes from whichever button the player taps.
 */
package com.platform.unitils;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The browser's WebViewClient: on an SSL error the player chooses whether to go on.
 */
class InnerBrowserWebViewClient extends WebViewClient {
	/**
	 * The browser activity is the dialog's context, so the dialog appears over the page.
	 */
	final InnerBrowser browser;

	InnerBrowserWebViewClient(final InnerBrowser browser) {
		super();
		this.browser = browser;
	}

	@Override
	public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
		new AlertDialog.Builder(browser)
				.setMessage("The certificate of this page is not trusted. Continue?")
				.setPositiveButton("Proceed", new ProceedClickListener(this, handler))
				.setNegativeButton("Cancel", new CancelClickListener(this, handler))
				.show();
	}
}
