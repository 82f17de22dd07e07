/*
 * Exposes TabLayout's qualified name as viewName and builds each TabLayout through e40.b_2 from
 * the given context and attributes.
 */
package app.views.factories

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

object TabLayoutFactory : BootstrapOptions {
    override val viewName: String = TabLayout::class.qualifiedName.toString()

    override fun createView(context: Context, attrs: AttributeSet?): TabLayout =
        e40.b_2(context, attrs)
}
