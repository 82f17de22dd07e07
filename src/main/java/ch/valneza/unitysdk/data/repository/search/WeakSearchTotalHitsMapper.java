package ch.valneza.unitysdk.data.repository.search;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class WeakSearchTotalHitsMapper implements Function1 {
    /**
     * The argument must be a WeakReference; the result is whether its listener
     * has been cleared.
     */
    @Override
    public final Object invoke(Object p0) {
        return ((WeakReference)p0).get() == null;
    }
}
