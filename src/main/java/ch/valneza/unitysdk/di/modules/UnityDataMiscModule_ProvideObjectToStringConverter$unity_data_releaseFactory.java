package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import com.google.gson.Gson;

import d70.a_2;

import r30.e_2;
import r30.j_2;
import r30.k_2;
import r30.m_2;

/**
 * Depends on a Gson provider. Each get() fetches a Gson and builds a converter through the module,
 * so a new converter may come back on every call.
 */
public final class UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory implements e_2<ObjectToStringConverter> {
  private final k_2<Gson> gsonProvider;

  public UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory(
      k_2<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ObjectToStringConverter get() {
    return provideObjectToStringConverter$unity_data_release(gsonProvider.get());
  }

  public static UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory create(
      a_2<Gson> gsonProvider) {
    return new UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory(m_2.asDaggerProvider(gsonProvider));
  }

  public static UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory create(
      k_2<Gson> gsonProvider) {
    return new UnityDataMiscModule_ProvideObjectToStringConverter$unity_data_releaseFactory(gsonProvider);
  }

  /**
   * Static path used by get(). The converter goes through j_2.checkNotNullFromProvides before it
   * is returned.
   */
  public static ObjectToStringConverter provideObjectToStringConverter$unity_data_release(
      Gson gson) {
    ObjectToStringConverter converter = UnityDataMiscModule.INSTANCE.provideObjectToStringConverter$unity_data_release(gson);
    j_2.checkNotNullFromProvides(converter);
    return converter;
  }
}
