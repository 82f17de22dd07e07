/*
 * On task failure, ignores the exception and passes the original intent to handleDeepLink with a
 * null second argument.
 */
package app.bridge

import android.content.Intent
import ch.valneZa.i20Min.MainActivity
import com.google.android.gms.tasks.OnFailureListener

class FallbackIntentOnFailureListener(
    private val activity: MainActivity, private val intent: Intent
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.handleDeepLink(intent, null)
    }
}
