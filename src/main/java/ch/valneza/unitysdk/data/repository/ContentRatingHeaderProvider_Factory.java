package ch.valneza.unitysdk.data.repository;

import r30.e_2;

public final class ContentRatingHeaderProvider_Factory implements e_2<ContentRatingHeaderProvider> {
  @Override
  public ContentRatingHeaderProvider get() {
    return newInstance();
  }

  /**
   * Every caller gets the same factory instance, created when InstanceHolder is first used; get()
   * still builds a new provider on each call.
   */
  public static ContentRatingHeaderProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentRatingHeaderProvider newInstance() {
    return new ContentRatingHeaderProvider();
  }

  public static final class InstanceHolder {
    static final ContentRatingHeaderProvider_Factory INSTANCE = new ContentRatingHeaderProvider_Factory();

    private InstanceHolder() {}
  }
}
