/*
 * A FlutterFragment subclass that runs its superclass's attach, create, create-view, engine-detach
 * and detach steps inside runCatching, so any exception is printed and the step carries on instead
 * of letting it propagate.
 */
package app.flutter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.flutter.embedding.android.FlutterFragment

class SafeFlutterFragment : FlutterFragment() {

    override fun onAttach(context: Context) {
        kotlin.runCatching {
            super.onAttach(context)
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        kotlin.runCatching {
            super.onCreate(savedInstanceState)
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the superclass throws, this returns null, so the fragment is left without a view.
        return kotlin.runCatching {
            super.onCreateView(inflater, container, savedInstanceState)

        }.getOrNull()
    }

    override fun detachFromFlutterEngine() {
        kotlin.runCatching {
            super.detachFromFlutterEngine()
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onDetach() {
        kotlin.runCatching {
            super.onDetach()
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Clear the fragment arguments before the state is saved
        this.arguments?.clear()
        // The arguments are emptied in place before saving, so whatever the builder stored there
        // is gone from this fragment's bundle afterwards.
        super.onSaveInstanceState(outState)
    }

    override fun shouldDestroyEngineWithHost(): Boolean {
        return try {
            super.shouldDestroyEngineWithHost()
        } catch (e: Exception) {
            // Any exception from the superclass check counts as keeping the engine.
            false
        }
    }

    companion object {

        fun builder(
            engineId: String,
        ): FlutterFragment.CachedEngineFragmentBuilder {
            // Passing this class makes the builder create a SafeFlutterFragment, though the
            // declared return type is the plain FlutterFragment builder.
            return FlutterFragment.CachedEngineFragmentBuilder(SafeFlutterFragment::class.java, engineId)
        }
    }
}
