/*
 * Creates the IMA SDK settings provider, which takes no dependencies. create() returns one shared
 * factory held in a nested holder class that the JVM initialises on first access. get() still
 * builds a new settings provider on every call.
 */
package ch.valneZa.i20Min.nowPlayer.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowImaSdkSettingsProvider_Factory implements Factory<NowImaSdkSettingsProvider> {
  @Override
  public NowImaSdkSettingsProvider get() {
    return newInstance();
  }

  public static NowImaSdkSettingsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NowImaSdkSettingsProvider newInstance() {
    return new NowImaSdkSettingsProvider();
  }

  public static final class InstanceHolder {
    public static final NowImaSdkSettingsProvider_Factory INSTANCE = new NowImaSdkSettingsProvider_Factory();
  }
}
