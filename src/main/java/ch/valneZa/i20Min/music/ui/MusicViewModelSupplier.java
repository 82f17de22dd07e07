/*
 * Bundles three suppliers behind one Function0, and kind chooses which one runs. Kind 0 builds a
 * MusicTabsPagerAdapter from the fragment's child fragment manager and lifecycle, and kind 1 picks
 * a tab style for a SearchFragment. Every other kind returns the view model of a
 * BaseBindingFragment. Each result is cast to T without a check, so a wrong T surfaces only where
 * the caller uses the value.
 */
package ch.valneZa.i20Min.music.ui;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;
import ch.valneZa.i20Min.base.ui.DefaultArticleType;
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle;

import app.header.BaseBindingFragment;

import ch.valneZa.i20Min.ui.search.SearchFragment;


import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

public final class MusicViewModelSupplier<T> implements Function0<T> {
    // Selects which of the bundled suppliers this instance runs.
    public final int kind;
    public final Fragment target;

    public MusicViewModelSupplier(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        switch (this.kind) {
            case 0:
                // Each call builds a new adapter, because nothing is cached here.
                return (T) new MusicTabsPagerAdapter(target.getChildFragmentManager(), target.getLifecycle());
            case 1:
                // A lifestyle-styled search uses LifestyleTabStyle, and every other search
                // falls back to DefaultArticleType.
                return (T) (((SearchFragment) target).isLifestyleStyle() ? LifestyleTabStyle.INSTANCE : DefaultArticleType.INSTANCE);
            default:
                // Any kind other than 0 or 1 lands here, so target must be a BaseBindingFragment.
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) target;
                return (T) baseBindingFragment.getViewModel();
        }
    }
}
