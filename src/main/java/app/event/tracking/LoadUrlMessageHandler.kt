/*
 * Handles a channel message whose argument list holds a webview identifier, a URL and headers. It
 * calls loadUrl on the target and replies with a one-element list holding null on success, or
 * p_2.a of any Throwable. Through the Predicate role, the same target is treated as a
 * VideoStateCollector.
 */
package app.event.tracking

import io.flutter.plugins.webviewflutter.p_2
import io.flutter.plugins.webviewflutter.x1_2
import io.reactivex.functions.Predicate
import w40.c_2
import w40.d_2

internal class LoadUrlMessageHandler(private val target: Any) : Predicate<Any>, c_2<Any> {
	override fun onMessage(message: Any?, reply: d_2<Any>) {
		val api = target as x1_2
		var wrapped: ArrayList<Any?>? = ArrayList<Any?>()
		val args = message as ArrayList<Any?>
		// Any Number is converted to Long, for example Int 5 becomes 5L; null stays null.
		val pigeonArg_webViewIdentifier = args[0].let { if (it == null) {
	null
}
 else {
	if (it is Number) {
	it.toLong()
}
 else {
	it as Long
}
} }
		val pigeonArg_url = args[1] as String?
		val pigeonArg_headers = args[2] as Map<String, String>?
		try {
			api.loadUrl(pigeonArg_webViewIdentifier, pigeonArg_url, pigeonArg_headers)
			wrapped.add(0, null)
		}

 catch (exception: Throwable) {
			// Catching Throwable makes every failure produce a reply, so the caller is never left
			// waiting.
			wrapped = p_2.a(exception)
		}

		reply.reply(wrapped)
	}

	override fun test(value: Any): Boolean = (target as VideoStateCollector).invoke(value) as Boolean
}
