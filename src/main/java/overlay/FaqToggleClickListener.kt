package overlay

import android.view.View
import ch.valneZa.i20Min.ui.menu.user.UserGamificationFragment
import scroll.FragmentScrollRunnable

// type 0: target is a MiveTraInfoOverlay that gets dismissed;
// any other type: target is a UserGamificationFragment whose FAQ section is toggled
class FaqToggleClickListener(
    private val target: Any,
    private val type: Int = 1
) : View.OnClickListener {
    /**
     * Tapping the dimmed area or the close button of a MiveTraInfoOverlay lands here with type
     * 0. Any non-matching target makes the cast throw.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val overlay = target as MiveTraInfoOverlay
                overlay.removeFromParent()
                // The overlay is removed before the neutral callback runs, and the callback is
                // optional.
                overlay.neutralCallback?.invoke()
            }
            else -> {
                val fragment = target as UserGamificationFragment
                val binding = fragment.binding!!
                if (binding.faqSectionBody.visibility == View.VISIBLE) {
                    binding.faqSectionBody.visibility = View.GONE
                    binding.faqExpandButton.rotation = 0.toFloat()
                } else {
                    binding.faqSectionBody.visibility = View.VISIBLE
                    binding.faqExpandButton.rotation = 180.toFloat()
                    // Posted rather than run inline, so the scroll happens after this click
                    // returns and the expanded body can be laid out.
                    binding.scrollView.post(FragmentScrollRunnable(fragment, 1))
                }
            }
        }
    }
}
