/*
 * Dagger factory that turns a Gson into an ObjectToStringConverter through UnityDataMiscModule. It
 * keeps the Gson provider and resolves it only inside get, which hands the instance to the static
 * provide method. That method asks the module singleton and rejects a null converter.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory implements Factory<ObjectToStringConverter> {
  /**
   * Resolved on each get call, so which Gson instance is used depends on how the graph scopes that
   * binding, not on this factory.
   */
  private final Provider<Gson> gsonProvider;

  public UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObjectToStringConverter get() {
    return provideObjectToStringConverter$unity_data_release(gsonProvider.get());
  }

  public static UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory create(
      javax.inject.Provider<Gson> gsonProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider, so both create
    // overloads store the same dagger Provider type.
    return new UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory(Providers.asDaggerProvider(gsonProvider));
  }

  public static UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory create(
      Provider<Gson> gsonProvider) {
    return new UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory(gsonProvider);
  }

  /**
   * Static path used by get(). The converter goes through Preconditions.checkNotNullFromProvides before it
   * is returned.
   */
  public static ObjectToStringConverter provideObjectToStringConverter$unity_data_release(
      Gson gson) {
    ObjectToStringConverter converter = UnityDataMiscModule.INSTANCE.provideObjectToStringConverter$unity_data_release(gson);
    Preconditions.checkNotNullFromProvides(converter);
    return converter;
  }
}
