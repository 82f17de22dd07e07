package app.injection

import ch.valneZa.i20Min.ui.front.viewholders.SliderContentViewHolder
import ch.valneZa.i20Min.ui.front.viewholders.SliderValsavelViewHolder

/**
 * Injects the slider view holders, which are made by their adapters and not by a component,
 * through the application's app component.
 */
object SliderInjector {
    private lateinit var injector: MultiViewInjector

    fun init(appComponent: MultiViewInjector) {
        injector = appComponent
    }

    fun inject(holder: SliderValsavelViewHolder) {
        injector.inject(holder)
    }

    fun inject(holder: SliderContentViewHolder) {
        injector.inject(holder)
    }
}
