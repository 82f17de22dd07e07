package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.community.ButtonStyleType
import backpress.BackPressListener
import ch.valneZa.design.events.DesignSchemeUpdateEvent
import javax.inject.Inject

/**
 * A BaseFragment whose binding is typed. The screen names its colour scheme (news unless it says
 * otherwise) and may consume the back press.
 */
abstract class BaseFragment2<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseFragment(inflate), BackPressListener {

    @Inject
    lateinit var schemeEvents: DesignSchemeUpdateEvent

    /** Only between onCreateView and onDestroyView. */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getTypedBinding")
    val binding: VB
        get() = getBinding() as VB

    open fun getColorSchemaType(): ButtonStyleType = ButtonStyleType.NEWS

    /** True when the screen consumed the back press. */
    override fun onBackPressed(): Boolean = false
}
