/*
 * Chooses by kind. Kind 0 builds a completion log message from an id string; any other kind hides
 * a ViewHost's view.
 */
package app.analytics

import androidx.core.view.isGone
import app.ui.ViewHost

internal class VideoCompletionLambda(private val source: Any, private val kind: Int) : Function0<Any?> {
	override fun invoke(): Any? = when (kind) {
		0 -> "Video ad completion (id: ${source as String})"
		else -> {
			(source as ViewHost).view.isGone = true
			// Returns Unit so that both branches fit the Any? result.
			Unit
		}
	}
}
