/*
 * Function0 that serves several callers and picks its action by the int type fixed at
 * construction. Types 0, 1 and 3 return a view-model factory taken from a LeserReporterFragment,
 * MainActivity or ExtendedStoryCommentsFragment. Type 2 returns the result of
 * AbstractLongTimeSource.a, and any other type runs a click handler's callback. The target is cast
 * to the class that matches the type, so the two must be paired correctly when the object is
 * built.
 */
package ch.valneza.unity.leserreporter.ui;

import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

import app.valsania.click.ValsaniaClickHandler;

public final class LeserReporterSupplier implements Function0 {

    public final int type;

    public final Object target;


    public LeserReporterSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.type) {
            case 0:
                return LeserReporterFragment.provideViewModelFactory((LeserReporterFragment) this.target);
            case 1:
                // The Companion read and the CLASS_INIT read below keep no result; their only
                // effect is to touch those classes before the target is used.
                MainActivity.Companion companion = MainActivity.Companion;
                return ((MainActivity) this.target).getViewModelFactory();
            case 2:
                return AbstractLongTimeSource.a((AbstractLongTimeSource) this.target);
            case 3:
                int classInit = ExtendedStoryCommentsFragment.CLASS_INIT;
                return ((ExtendedStoryCommentsFragment) this.target).getActivityModelFactory();
            // Types 4 and above land here; a null callback is skipped without error, and
            // Unit.INSTANCE is returned in both cases.
            default:
                ValsaniaClickHandler valsaniaClickHandler = (ValsaniaClickHandler) this.target;
                Function0 function0 = valsaniaClickHandler.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
