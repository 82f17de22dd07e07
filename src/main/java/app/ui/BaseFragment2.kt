package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.community.ButtonStyleType
import backpress.BackPressListener
import ch.valneZa.design.events.DesignSchemeUpdateEvent
import ch.valneza.unity.di.Injectable
import javax.inject.Inject

/**
 * A screen over a typed ViewBinding: inflates it with the view and drops it with the view. The
 * screen names its colour scheme (news unless it says otherwise) and may consume the back press.
 */
abstract class BaseFragment2<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    Fragment(), Injectable, BackPressListener {

    @Inject
    lateinit var schemeEvents: DesignSchemeUpdateEvent

    private var _binding: VB? = null

    /** Only between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding is not initialized in ${javaClass.kotlin}")

    open fun getColorSchemaType(): ButtonStyleType = ButtonStyleType.NEWS

    /** True when the screen consumed the back press. */
    override fun onBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
