/*
 * Shows an optional child fragment inside a bottom sheet dialog. A mode flag sets the panel height
 * and which close controls appear. The flag comes from the constructor, is written in
 * onSaveInstanceState and is read back in onCreate, so a recreated sheet keeps its mode.
 * onCreateView builds the layout through a binding proxy. onViewCreated adds the child once, sizes
 * the container and wires the buttons, and onDestroyView releases the proxy. Each dismissal runs
 * the caller's callback unless suppressOnDismissCallback is set first.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ch.valneZa.i20Min.nowPlayer.R
import ch.valneZa.i20Min.nowPlayer.ui.adapter.base.NowBottomSheetBindingProxy
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NowBottomSheetContainerFragment(
    private val fragmentToDisplay: Fragment? = null,
    private val onDismissCallback: (() -> Unit)? = null,
    private val isNow: Boolean = true
) : BottomSheetDialogFragment(),
    Injectable {

    // region Injections and init
    var suppressOnDismissCallback = false

    /**
     * Created in onCreateView and nulled in onDestroyView, so every use goes through safe calls
     * and does nothing while no view exists.
     */
    private var bindingProxy: NowBottomSheetBindingProxy? = null

    /**
     * Starts from the constructor value; when a saved state exists, onCreate replaces it with the
     * saved value.
     */
    private var isNowMode = isNow

    // endregion

    // region Override methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isNowMode = savedInstanceState?.getBoolean(KEY_IS_NOW, isNow) ?: isNow
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(KEY_IS_NOW, isNowMode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cancelable dialog with a transparent window background, so only the inflated layout is
        // visible around the content.
        dialog?.apply {
            setCancelable(true)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val realInflater = LayoutInflater.from(context)
        bindingProxy = NowBottomSheetBindingProxy(realInflater)

        return bindingProxy?.binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        bindingProxy?.onDestroy()
        bindingProxy = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Callers set suppressOnDismissCallback before dismissing to close the sheet without
        // running the callback.
        if (!suppressOnDismissCallback) {
            onDismissCallback?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()

        (dialog?.findViewById(R.id.design_bottom_sheet) as? ViewGroup)?.let {
            BottomSheetBehavior.from(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on first creation: after recreation the child fragment manager restores the child
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            fragmentToDisplay?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.nbcfMainContainer, it)
                    .commit()
            }
        }

        // Example: a 2000 px decor view gives 1540 px in now mode (77%) and 1800 px otherwise
        // (90%). With no activity, window or decor view, the min-height dimension is used.
        val panelHeight = activity?.window?.decorView?.let {
            val percentage = if (isNowMode) 77 else 90

            (it.height * (percentage.toDouble() / 100)).toInt()
        }

        bindingProxy?.nbcfMainContainer?.layoutParams?.height = panelHeight
            ?: resources.getDimensionPixelOffset(R.dimen.now_dialog_min_height)

        (dialog?.findViewById(R.id.design_bottom_sheet) as? ViewGroup)?.let {
            // BottomSheetBehavior.from throws IllegalArgumentException when the view carries no
            // BottomSheetBehavior; the catch leaves the sheet in its default state.
            try {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            } catch (exception: IllegalArgumentException) {
            }
        }

        bindingProxy?.anrdfCloseButton?.setOnClickListener {
            dismiss()
        }

        // Outside now mode the bottom close bar is hidden and a back button is shown instead; it
        // also just dismisses.
        if (!isNowMode) {
            bindingProxy?.anrdfBottomCloseContainer?.root?.beGone()
            bindingProxy?.anrdfBackButton?.beVisible()
            bindingProxy?.anrdfBackButton?.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The check uses TAG, not the passed tag. If a fragment with TAG is already in the
            // manager, nothing is shown. An IllegalStateException is swallowed, so the call then
            // simply does nothing.
            if (manager.findFragmentByTag(TAG) == null) {
                super.show(manager, tag)
            }
        } catch (exception: IllegalStateException) {
        }
    }

    override fun getTheme(): Int {
        return R.style.NowAppBottomSheetDialogTheme
    }

    // endregion

    companion object {
        /**
         * Passing this as the tag to show lets the duplicate check find an already shown sheet.
         */
        const val TAG = "NowBottomSheetContainerFragment.TAG"
        private const val KEY_IS_NOW = "NowBottomSheetContainerFragment.IS_NOW"
    }
}
