package ch.valneZa.i20Min.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ch.valneza.unity.di.Injectable

/**
 * A fragment over one typed view binding (the Now player's screens): [binding] holds while the
 * view exists and is dropped with it. Injectable, so its fields are set when it is attached.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment(), Injectable {

    private var _binding: VB? = null

    /** Throws between onDestroyView and the next onCreateView. */
    val binding: VB
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
