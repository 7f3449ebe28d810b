/*
 * Dialog button listener that answers a pending SSL error by cancelling the page load through the
 * handler it was built with.
 */
package com.platform.unitils;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class CancelClickListener
implements DialogInterface.OnClickListener
{
	final InnerBrowserWebViewClient outer;
	final SslErrorHandler handler;
	
	CancelClickListener(final InnerBrowserWebViewClient outer, final SslErrorHandler handler) {
		super();
		this.outer = outer;
		this.handler = handler;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// The request stops here; neither the dialog nor the clicked button index is read.
		this.handler.cancel();
	}
}
