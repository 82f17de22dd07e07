package ch.valneZa.i20Min.domain.locale

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The app's WebView that the app component's injector knows (MultiViewInjector.inject); it has no
 * injected fields.
 */
class LocaleWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
