package webview

import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment

/** The in-app browser's own callback holder; it keeps the screen it belongs to. */
class WebViewCallback(val fragment: WebViewFragment)
