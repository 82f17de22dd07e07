/*
 * Supplies the fragment's vmFactory, read again at each call rather than captured once.
 */
package app.story2

import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

final class ViewModelFactoryGetter(val fragment: StoryDetailsFragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.vmFactory
    }
}
