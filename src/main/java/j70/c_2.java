/*
 * Three-argument function that ignores its middle argument and returns a new e_2 built from its
 * t_2, the select instance and the element.
 */
package j70;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.jvm.functions.Function3;

import s70.SelectInstance;

public final class c_2 implements Function3 {
    public final t_2 a;

    public c_2(t_2 a) {
        this.a = a;
    }

    @Override
    public final Object invoke(Object select, Object param, Object element) {
        // The first argument must be a SelectInstance, or the cast throws ClassCastException.
        SelectInstance selectInstance = (SelectInstance) select;
        // Reads the channel's static updater, which initializes the channel class
        AtomicLongFieldUpdater updater = t_2.c;
        e_2 handler = new e_2(a, selectInstance, element);
        return handler;
    }
}
