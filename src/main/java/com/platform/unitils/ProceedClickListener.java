/*
 * Dialog button listener that answers a pending SSL error by letting the page load continue
 * through the handler it was built with.
 */
package com.platform.unitils;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class ProceedClickListener
implements DialogInterface.OnClickListener
{
	final InnerBrowserWebViewClient outer;
	final SslErrorHandler handler;
	
	ProceedClickListener(final InnerBrowserWebViewClient outer, final SslErrorHandler handler) {
		super();
		this.outer = outer;
		this.handler = handler;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// Loading resumes despite the certificate error; neither the dialog nor the button index
		// is read.
		this.handler.proceed();
	}
}
