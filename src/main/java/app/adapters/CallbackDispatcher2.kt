/*
 * Runs one of five callbacks, chosen by index, casting target and the argument to the types that
 * branch expects. A wrong pairing of index and target fails with ClassCastException. Each branch
 * returns Unit except index 2, which returns whatever onSportCategorySelected returns.
 */
package app.adapters

import app.bridge.ToolbarVisibilityUpdater
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment
import ch.valneZa.i20Min.ui.front.FrontFragment
import ch.valneza.tmn.data.models.OpenCategoryModel
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import io.flutter.plugin.common.MethodChannel.Result as FlutterMethodResult

class CallbackDispatcher2(
    private val target: Any,
    private val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val context = target as FrontTabFragment
                context.frontTabViewModel.customTabVisible
                Unit
            }
            1 -> {
                val data = p1 as List<Any>
                (target as FlutterMethodResult).success(data)
                Unit
            }
            2 -> {
                val domain = p1 as OpenCategoryModel
                (target as FrontFragment).onSportCategorySelected(domain)
            }
            3 -> {
                val isOnline = p1 as Boolean
                val context = target as MainActivity
                if (isOnline) {
                    context.mainHandler.removeCallbacksAndMessages(null)
                    context.updateOnlineMode(true)
                } else {
                    // Going online clears every pending callback and message on mainHandler, so a
                    // drop shorter than 5000 ms never reaches ToolbarVisibilityUpdater.
                    context.mainHandler.postDelayed(ToolbarVisibilityUpdater(context), 5000L)
                }
                Unit
            }
            else -> {
                // Every index other than 0 to 3 lands here. A null argument counts as false, so
                // the email button is visible only for an explicit true.
                val canContactAuthor = p1 as Boolean?
                val context = target as AuthorDetailsFragment
                val binding = context.binding
                binding.adfAuthorEmailButton.beVisibleIf(canContactAuthor == true)
                Unit
            }
        }
    }
}
