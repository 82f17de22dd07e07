/*
 * A function object that inflates FrontFragmentBinding, passing the inflater, optional parent and
 * attach flag through unchanged.
 */
package lifestyle

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.viewbinding.FrontFragmentBinding

class FrontFragmentInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrontFragmentBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FrontFragmentBinding {
        return FrontFragmentBinding.inflate(p1, p2, p3)
    }
}
