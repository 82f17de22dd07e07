// Stand-in for dev.b3nedikt.viewpump:viewpump (ViewPump), which no registry here serves: the
// interceptors that see each view that an activity's ViewPumpAppCompatDelegate inflates.
package dev.b3nedikt.viewpump

import android.content.Context
import android.util.AttributeSet
import android.view.View

object ViewPump {

    /** Sees a view just inflated, with the attributes it was inflated from. */
    interface Interceptor {
        fun onViewCreated(view: View, context: Context, attrs: AttributeSet?)
    }

    @Volatile
    private var interceptors: List<Interceptor> = emptyList()

    fun init(vararg interceptors: Interceptor) {
        this.interceptors = interceptors.toList()
    }

    @JvmStatic
    fun onViewCreated(view: View?, context: Context, attrs: AttributeSet?) {
        if (view != null) interceptors.forEach { it.onViewCreated(view, context, attrs) }
    }
}
