/*
 * Inflates the container layout once at construction and hands out its fragment host, back button
 * and close controls as nullable views, each read through the held binding rather than cached.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter.base

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import ch.valneZa.i20Min.nowPlayer.databinding.ANowDialogCloseLayoutBinding
import ch.valneZa.i20Min.nowPlayer.databinding.NowBottomContainerFragmentABinding
import com.google.android.material.floatingactionbutton.FloatingActionButton

class NowBottomSheetBindingProxy(inflater: LayoutInflater) {

    private var containerBinding: NowBottomContainerFragmentABinding? =
        NowBottomContainerFragmentABinding.inflate(inflater)

    val binding: ViewBinding?
        get() = containerBinding


    val nbcfMainContainer: FragmentContainerView?
        get() = containerBinding?.nbcfMainContainer

    val anrdfBottomCloseContainer: ANowDialogCloseLayoutBinding?
        get() = containerBinding?.anrdfBottomCloseContainer

    val anrdfBackButton: FloatingActionButton?
        get() = containerBinding?.anrdfBackButton

    /**
     * Reaches through the nested close layout binding, so it is null whenever the container
     * binding is gone.
     */
    val anrdfCloseButton: ImageView?
        get() = containerBinding?.anrdfBottomCloseContainer?.anrdfCloseButton


    /**
     * Dropping the binding turns every accessor null, and nothing re-inflates it afterwards.
     */
    fun onDestroy() {
        containerBinding = null
    }
}
