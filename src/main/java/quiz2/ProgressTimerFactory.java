/*
 * Dagger factory handing out a new ProgressTimer per get call; create returns the shared instance
 * held by TimerFactoryHolder, built through the marker constructor.
 */
package quiz2;

import dagger.internal.Factory;

public final class ProgressTimerFactory implements Factory {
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
