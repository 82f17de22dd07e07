package j70;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import n70.Symbol;

import s70.SelectInstance;

public final class e_2 implements Function3 {
    public final Object a;
    public final t_2 b;
    public final SelectInstance c;

    public e_2(t_2 b, SelectInstance c, Object a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /**
     * The throwable, value and passed context are ignored; the stored element is reported under
     * the select instance's context instead.
     */
    @Override
    public final Object invoke(Object error, Object value, Object context) {
        Throwable cause = (Throwable) error;
        CoroutineContext coroutineContext = (CoroutineContext) context;
        // Reads the channel's static updater, which initializes the channel class
        AtomicLongFieldUpdater updater = t_2.c;
        // Compared by identity, so only this exact sentinel object skips the callback.
        Symbol sentinel = v_2.j;
        Object element = this.a;
        // The sentinel stands for "nothing received", so there is no element to hand back
        if (element != sentinel) {
            n70.z_2.callUndeliveredElement(b.onUndeliveredElement, element, this.c.getContext());
        }
        return Unit.INSTANCE;
    }
}
