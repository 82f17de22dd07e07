/*
 * A Dagger factory that builds a MapViewModelFactory from a map of ViewModel classes to their
 * providers. The map provider is read on each get, so each call makes a new MapViewModelFactory
 * from the map current at that time.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Providers;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapViewModelFactoryFactory implements Factory<MapViewModelFactory> {
	public final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider>> creatorsProvider;

	public MapViewModelFactoryFactory(
			final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider>> creatorsProvider) {
		this.creatorsProvider = creatorsProvider;
	}

	/**
	 * This overload accepts a plain javax.inject.Provider and wraps it with
	 * Providers.asDaggerProvider; the overload below takes Dagger's Provider as it is.
	 */
	public static MapViewModelFactoryFactory create(
			final javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider>> creatorsProvider) {
		return new MapViewModelFactoryFactory(Providers.asDaggerProvider(creatorsProvider));
	}

	public static MapViewModelFactory newInstance(
			final Map<Class<? extends ViewModel>, javax.inject.Provider> creators) {
		// The raw Map cast only drops the generic types; the same creators map is handed to the
		// constructor.
		return new MapViewModelFactory((Map) creators);
	}

	public static MapViewModelFactoryFactory create(
			final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider>> creatorsProvider) {
		return new MapViewModelFactoryFactory(creatorsProvider);
	}

	@Override
	public final MapViewModelFactory get() {
		return newInstance(this.creatorsProvider.get());
	}
}
