/*
 * Registers NowChannelViewModel in Dagger's multibound ViewModel map under its own class key, so
 * lookups by that class get an injected instance.
 */
package ch.valneZa.i20Min.nowPlayer.di

import androidx.lifecycle.ViewModel
import ch.valneZa.i20Min.nowPlayer.ui.viewmodel.NowChannelViewModel
import ch.valneza.unity.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class NowPlayerUiModule {
    @Binds
    @IntoMap
    @ViewModelKey(NowChannelViewModel::class)
    abstract fun bindVideoPortalViewModel(viewModel: NowChannelViewModel): ViewModel
}
