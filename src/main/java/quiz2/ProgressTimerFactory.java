package quiz2;

import r30.e_2;

/**
 * get builds a new ProgressTimer on every call. create always returns the shared holder instance.
 */
public final class ProgressTimerFactory implements e_2 {
    public ProgressTimerFactory() {
    }

    @Override
    public final ProgressTimer get() {
        return newInstance();
    }

    public static ProgressTimerFactory create() {
        return TimerFactoryHolder.INSTANCE;
    }

    public static ProgressTimer newInstance() {
        return new ProgressTimer();
    }

    public ProgressTimerFactory(int marker) {
    }
}
