/*
 * Describes an entry for type e0_2 with a fixed priority of 2, whose factory is fetched from
 * hk.h_2 on each factory() call.
 */
package app.net.callbacks;

import network.cache.p_2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.image3.e0_2;

public final class PrioritizedServiceEntry implements ok.h_2 {
    public final p_2.a_2 factory() {
        return hk.h_2.factory();
    }

    @Override
    public int priority() {
        return 2;
    }

    @Override
    public KClass<e0_2> type() {
        return Reflection.getOrCreateKotlinClass(e0_2.class);
    }
}
