/*
 * Loads the URL from the webview_url_extra extra into the layout's WebView, or an empty URL when
 * the extra is absent.
 */
package com.oblania.work.memberisasiasli.ui.webview

import android.os.Bundle
import android.webkit.WebViewClient

import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.ui.base.BaseActivity

import kotlinx.android.synthetic.main.activity_web_view.*

/**
 * Shows the page whose URL comes in "webview_url_extra".
 */
class WebViewActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // With a plain WebViewClient, links the user taps load inside this WebView instead of
        // being handed to another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(intent.getStringExtra("webview_url_extra").orEmpty())
    }
}
