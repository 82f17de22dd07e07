/*
 * Lets MainQuizActivity::startMainApp be passed as a no-argument Kotlin function: invoke casts the
 * bound receiver to MainQuizActivity and calls startMainApp on it.
 */
package app.quiz;

import ch.valneZa.i20Min.quiz.ui.activity.MainQuizActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The reference MainQuizActivity::startMainApp, handed to the quiz alert as its confirm action.
 */
public final class StartMainAppReference extends FunctionReferenceImpl implements Function0 {

    public StartMainAppReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((MainQuizActivity) this.receiver).startMainApp();
        // Function0's invoke must return an object, so Unit stands in for the void result.
        return Unit.INSTANCE;
    }
}
