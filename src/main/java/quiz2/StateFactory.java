/*
 * Dagger factory creating a new CountdownViewModel per get call; create returns the single
 * instance kept in StateFactoryHolder, built with the int-marker constructor.
 */
package quiz2;

import dagger.internal.Factory;

public final class StateFactory implements Factory {

    public StateFactory() {
    }

    @Override
    public final CountdownViewModel get() {
        return newInstance();
    }

    public static StateFactory create() {
        return StateFactoryHolder.INSTANCE;
    }

    public static CountdownViewModel newInstance() {
        return new CountdownViewModel();
    }

    public StateFactory(int marker) {
    }
}
