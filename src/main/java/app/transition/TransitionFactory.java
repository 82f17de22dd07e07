/*
 * Picks a Transition from the data source and the flag passed to build.
 */
package app.transition;

import config.ConfigProvider;

public interface TransitionFactory {
    Transition build(ConfigProvider configProvider, boolean z);
}
