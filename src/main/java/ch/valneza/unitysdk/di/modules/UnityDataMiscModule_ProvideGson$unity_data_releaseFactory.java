/*
 * Dagger factory without inputs that supplies the Gson built by UnityDataMiscModule; the shared
 * factory comes from create, and get calls the static provide method.
 */
package ch.valneza.unitysdk.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnityDataMiscModule_ProvideGson$unity_data_releaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    // No Gson is kept in this class, so repeated calls return whatever the module hands back each
    // time.
    return provideGson$unity_data_release();
  }

  public static UnityDataMiscModule_ProvideGson$unity_data_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks UnityDataMiscModule for a Gson; this factory adds only the
   * Preconditions.checkNotNullFromProvides step.
   */
  public static Gson provideGson$unity_data_release() {
    Gson gson = UnityDataMiscModule.INSTANCE.provideGson$unity_data_release();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  /**
   * Holds the single shared factory, which the JVM initializes lazily on the first call to create.
   */
  public static final class InstanceHolder {
    static final UnityDataMiscModule_ProvideGson$unity_data_releaseFactory INSTANCE = new UnityDataMiscModule_ProvideGson$unity_data_releaseFactory();

    private InstanceHolder() {}
  }
}
