/*
 * Function1 that takes one Integer and serves two callers. For the quiz activity, the value
 * decides whether the main app starts now or an alert is shown first.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import alert.ShowAlertKt;
import app.quiz.StartMainAppReference;

import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 maps an Integer index to a SliderValsavelViewHolder item, and a null index throws on
 * unboxing. Other kinds expect a MainQuizActivity target.
 */
public final class MainQuizAlertFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public MainQuizAlertFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Integer num = (Integer) value;
        switch (kind) {
            case 0:
                return SliderValsavelViewHolder.getItemAt((SliderValsavelViewHolder) target, num);
            default:
                MainQuizActivity mainQuizActivity = (MainQuizActivity) target;
                // For example, null or 0 calls startMainApp at once, while 3 calls showAlert with
                // 3 and a reference to startMainApp, so startMainApp is not called directly here.
                if (num == null || num.intValue() <= 0) {
                    mainQuizActivity.startMainApp();
                } else {
                    // The reference names the target as startMainApp on MainQuizActivity, with JVM
                    // signature ()V, and binds it to this activity instance.
                    ShowAlertKt.showAlert(mainQuizActivity, num, new StartMainAppReference(0, mainQuizActivity, MainQuizActivity.class, "startMainApp", "startMainApp()V", 0));
                }
                return Unit.INSTANCE;
        }
    }
}
