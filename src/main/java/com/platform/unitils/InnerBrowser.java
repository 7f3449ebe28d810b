/*
 * Shows a WebView from the systemweb layout, loads the Intent's data URI through
 * InnerBrowserWebViewClient, and finishes when the close image is tapped.
 */
package com.platform.unitils;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.mivino.main.R;

/**
 * The in-game browser: opens the URL of its ACTION_VIEW Intent.
 */
public class InnerBrowser extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.systemweb);

		WebView webView = findViewById(R.id.system_webview);
		webView.setWebViewClient(new InnerBrowserWebViewClient(this));
		// getDataString gives null when the Intent carries no data URI.
		webView.loadUrl(getIntent().getDataString());

		findViewById(R.id.webview_close_imageview).setOnClickListener(v -> finish());
	}
}
