/*
 * Loads ContextData by handing a LoadDataCoroutine built from the Android context to withContext
 * on c_2.INSTANCE, returning either its result or the coroutine suspension marker.
 */
package app.context;

import android.content.Context;

import contextdata.ContextData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import r70.c_2;

public final class ContextDataLoader {
    public static final ContextDataLoader INSTANCE = new ContextDataLoader();

    public final Object loadData(Context context, Continuation<? super ContextData> continuation) {
        return BuildersKt.withContext(c_2.INSTANCE, new LoadDataCoroutine(context, null), continuation);
    }
}
