/*
 * Wraps the story details binding's inflate call in a function object. The companion holds one
 * shared instance that can be passed wherever this function type is expected.
 */
package app.story2

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.unitystory.databinding.UnitystoryDetailsFragmentBinding

class StoryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> UnitystoryDetailsFragmentBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attach: Boolean) =
        UnitystoryDetailsFragmentBinding.inflate(layoutInflater, viewGroup, attach)

    companion object {
        val inflater = StoryBindingInflater()
    }
}
