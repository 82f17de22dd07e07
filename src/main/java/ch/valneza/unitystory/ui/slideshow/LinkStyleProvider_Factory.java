/*
 * Dagger factory for LinkStyleProvider with no dependencies: get builds a new instance on every
 * call, while create hands back one shared factory created when InstanceHolder is first touched.
 */
package ch.valneza.unitystory.ui.slideshow;

import dagger.internal.Factory;

public final class LinkStyleProvider_Factory implements Factory<LinkStyleProvider> {
  @Override
  public LinkStyleProvider get() {
    return newInstance();
  }

  public static LinkStyleProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkStyleProvider newInstance() {
    return new LinkStyleProvider();
  }

  public static final class InstanceHolder {
    static final LinkStyleProvider_Factory INSTANCE = new LinkStyleProvider_Factory();

    private InstanceHolder() {
    }
  }
}
