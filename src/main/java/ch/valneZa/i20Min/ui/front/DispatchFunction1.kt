/*
 * Routes a one-argument callback by selector. Selector 0 passes a loading flag to
 * CategoryFragment, 1 toggles the cockpit statistics overlay, 2 passes an array and the value on,
 * and any other selector builds a LocalizedPropertyDelegate for a Locale. Each branch casts the
 * untyped inputs, so a mismatched type throws ClassCastException.
 */
package ch.valneZa.i20Min.ui.front

import android.view.View
import app.ui.viewbinding.CockpitBinding
import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment
import config.AppConfig
import localized.LocalizedProperties
import localized.LocalizedPropertyDelegate
import localizeddefaults.DefaultLocalizedValues
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.properties.ReadWriteProperty
import kotlin.sequences.`SequencesKt___SequencesKt$minus$2`

class DispatchFunction1(val self: Any?, val selector: Int) : Function1<Any?, Any?> {
        override fun invoke(value: Any?): Any? =
            when (selector) {
                0 -> CategoryFragment.onLoadingChanged(self as CategoryFragment, value as Boolean?)
                1 -> {
                    // The overlay is shown only when the value is true and this is not the
                    // Lessentiel version. A null value fails this non-null cast.
                    val visible = value as Boolean
                    ((self as CockpitFragment).binding as CockpitBinding).statisticOverlay.csoMainContainerView.visibility =
                        if (visible && !AppConfig.isLessentielVersion()) View.VISIBLE else View.GONE
                    Unit
                }
                2 -> `SequencesKt___SequencesKt$minus$2`.a(self as Array<Any?>, value)
                else -> {
                    val locale = value as Locale
                    val persistentMap = self as Map<*, *>
                    // The delegate is seeded with the locale's own map, which may be null, and
                    // with DefaultLocalizedValues. One delegated property is read right away,
                    // before the delegate is returned.
                    val delegate = LocalizedPropertyDelegate(
                        persistentMap[locale] as Map<*, *>?,
                        DefaultLocalizedValues,
                        persistentMap, locale,
                        persistentMap, locale,
                        persistentMap, locale,
                        persistentMap, locale
                    )
                    (delegate as ReadWriteProperty<Any?, Any?>).getValue(null, LocalizedProperties.delegatedProperties[3])
                    delegate
                }
            }
}
