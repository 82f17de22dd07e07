package ch.valneZa.i20Min.music.ui;

import androidx.lifecycle.ViewModelProvider;

import articletype.DefaultArticleType;
import articletype.LifestyleArticleType;

import app.header.BaseBindingFragment;

import ch.valneZa.i20Min.ui.search.SearchFragment;

import core.BaseFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

public final class MusicViewModelSupplier implements Function0 {
    // Selects which of the bundled suppliers this instance runs.
    public final int kind;
    public final BaseFragment target;

    public MusicViewModelSupplier(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseFragment baseFragment = this.target;
        // Each branch casts target to a different fragment type. If it does not match kind, this
        // throws ClassCastException on first use.
        switch (this.kind) {
            case 0:
                return MusicNewFragment.createMusicTabsPagerAdapter((MusicNewFragment) baseFragment);
            case 1:
                SearchFragment.Companion companion = SearchFragment.Companion;
                // A lifestyle-styled search uses LifestyleArticleType, and every other search
                // falls back to DefaultArticleType.
                return ((SearchFragment) baseFragment).isLifestyleStyle() ? LifestyleArticleType.INSTANCE : DefaultArticleType.INSTANCE;
            default:
                int i = BaseBindingFragment.DEFAULT_VALUE;
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) baseFragment;
                // Scoped to the fragment, so later calls return the same view model. The
                // fragment's factory creates it only on the first request.
                return new ViewModelProvider(baseBindingFragment, baseBindingFragment.getViewModelFactory()).get(JvmClassMappingKt.getJavaClass(baseBindingFragment.viewModelClass));
        }
    }
}
