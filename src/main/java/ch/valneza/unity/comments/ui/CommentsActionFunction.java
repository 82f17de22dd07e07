/*
 * Runs one of three deferred actions as a Kotlin Function0, chosen by kind: reading a fragment's
 * view model, marking a quiz sound as wrong, or starting ad preloading. Preloading checks three
 * sections in the order embeds, DFP front, hybrid front, and starts only those whose config is
 * present.
 */
package ch.valneza.unity.comments.ui;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.firebase.model.LoadingPerformanceOptimizationConfig;
import ch.valneZa.i20Min.base.firebase.model.PerformanceOptimizationsConfig;
import ch.valneZa.i20Min.quiz.domain.models.SoundAction;

import app.preload.AdPreloader;
import app.preload.DfpFrontPreloader;
import app.preload.EmbedPreloader;
import app.preload.HybridFrontPreloader;
import app.quiz.ui.QuizViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 shared by unrelated callbacks. kind picks the branch, and target must have the
 * type that branch casts to, or invoke() throws ClassCastException.
 */
@SuppressWarnings("unchecked")
public final class CommentsActionFunction<R> implements Function0<R> {
    /**
     * Fixed at construction and final, so every invoke() on one instance runs the same branch.
     */
    public final int kind;
    public final Object target;

    public CommentsActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final R invoke() {
        switch (kind) {
            case 0:
                // Kind 0: target is a BottomCommentsReactionFragment, and the result is whatever
                // viewModelDelegate returns.
                return (R) BottomCommentsReactionFragment.viewModelDelegate((BottomCommentsReactionFragment) target);
            case 1:
                ((QuizViewModel) target).getSoundAction().setValue(SoundAction.WRONG);
                return (R) Unit.INSTANCE;
            // Every kind other than 0 or 1 lands here and treats target as an AdPreloader.
            default:
                AdPreloader adPreloader = (AdPreloader) target;
                // A null config or null section skips only that section; the others are still
                // checked. For example, with embeds null but dfpAds and hybridAds set,
                // preloadSection runs twice, for dfp_front and then hybrid_front.
                PerformanceOptimizationsConfig performanceOptimizationsConfig = adPreloader.firebaseConfig.getPerformanceOptimizationsConfig();
                if (performanceOptimizationsConfig != null) {
                    LoadingPerformanceOptimizationConfig embeds = performanceOptimizationsConfig.getEmbeds();
                    if (embeds != null) {
                        // Each call passes the section config, a label string and a preloader
                        // built from the same AdPreloader and that config.
                        adPreloader.preloadSection(embeds, "embeds", new EmbedPreloader(adPreloader, embeds, null));
                    }
                }
                FirebaseConfigValuesProvider firebaseConfigValuesProvider = adPreloader.firebaseConfig;
                PerformanceOptimizationsConfig performanceOptimizationsConfig2 = firebaseConfigValuesProvider.getPerformanceOptimizationsConfig();
                if (performanceOptimizationsConfig2 != null) {
                    LoadingPerformanceOptimizationConfig dfpAds = performanceOptimizationsConfig2.getDfpAds();
                    if (dfpAds != null) {
                        adPreloader.preloadSection(dfpAds, "dfp_front", new DfpFrontPreloader(adPreloader, dfpAds, null));
                    }
                }
                // The config is read again for each section instead of reusing the earlier result,
                // so each check uses whatever the provider returns at that point.
                PerformanceOptimizationsConfig performanceOptimizationsConfig3 = firebaseConfigValuesProvider.getPerformanceOptimizationsConfig();
                if (performanceOptimizationsConfig3 != null) {
                    LoadingPerformanceOptimizationConfig hybridAds = performanceOptimizationsConfig3.getHybridAds();
                    if (hybridAds != null) {
                        adPreloader.preloadSection(hybridAds, "hybrid_front", new HybridFrontPreloader(adPreloader, hybridAds, null));
                    }
                }
                return (R) Unit.INSTANCE;
        }
    }
}
