/*
 * Inflates the bar's content layout into itself and exposes its binding. The content animations do
 * nothing, and detaching from the window drops the binding and hides the grandparent view.
 */
package ch.valneZa.i20Min.ui.zephr.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import ch.valneZa.i20Min.databinding.ZephrShanckViewBinding
import ch.valneza.unity.ui.base.misc.extensions.beGone

import com.google.android.material.snackbar.ContentViewCallback

class ZephrSnackBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle), ContentViewCallback {

    private var binding: ZephrShanckViewBinding? = null

    init {
        binding = ZephrShanckViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This throws once the view has been detached, because the binding is cleared at that point.
     */
    fun getBinding() = binding
        ?: throw
        IllegalStateException("ZephrSnackBarView binding is null")

    override fun animateContentIn(delay: Int, duration: Int) { }
    override fun animateContentOut(delay: Int, duration: Int) { }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this, getBinding throws; the grandparent view, if there is one, is hidden as well.
        binding = null
        (parent?.parent as? View)?.beGone()
    }
}
