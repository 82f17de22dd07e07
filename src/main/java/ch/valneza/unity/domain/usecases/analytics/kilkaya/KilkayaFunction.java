/*
 * Defers one of two results picked by caseId: case 0 builds the Kilkaya IO coroutine scope from
 * AppDispatchers, and any other case wraps a Call.Factory in a network client.
 */
package ch.valneza.unity.domain.usecases.analytics.kilkaya;

import ch.valneza.unitysdk.data.AppDispatchers;

import app.net.callbacks.CallFactoryNetworkClient;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;

public final class KilkayaFunction implements Function0 {
    public final int caseId;
    public final Object function;

    public KilkayaFunction(Object obj, int i) {
        this.caseId = i;
        this.function = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return KilkayaTracking.createIoScope$lambda$0((AppDispatchers) this.function);
            default:
                // The stored Function0 is invoked on each call, so every invocation may get a
                // fresh Call.Factory and always gets a new client.
                return new CallFactoryNetworkClient((Call.Factory) ((Function0) this.function).invoke());
        }
    }
}
