/*
 * Routes a view click to one of three handlers selected by kind: kind 0 goes to
 * FrontFragment.onReporterButtonClicked, kind 1 goes to LeserReporterFragment.onViewClicked, and
 * any other kind runs the stored action of a ClickActionHolder. The target must be of the type its
 * kind expects, or the cast throws ClassCastException.
 */
package ch.valneZa.i20Min.ui.front;

import android.view.View;

import app.valsania.click.ClickActionHolder;

import ch.valneza.unity.leserreporter.ui.LeserReporterFragment;

import kotlin.jvm.functions.Function0;

import settings.ClickSettings;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                FrontFragment.onReporterButtonClicked((FrontFragment) obj, view);
                return;
            case 1:
                LeserReporterFragment.onViewClicked((LeserReporterFragment) obj, view);
                return;
            default:
                Function0 function0;
                ClickActionHolder.Companion companion = ClickActionHolder.Companion;
                // The action runs only while ClickSettings reports clicks as allowed and the
                // holder has one set. Otherwise the click is dropped silently, and the
                // short-circuit means the action is not even read when clicks are off.
                if (ClickSettings.INSTANCE.isClickable() && (function0 = ((ClickActionHolder) obj).onClickAction) != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
