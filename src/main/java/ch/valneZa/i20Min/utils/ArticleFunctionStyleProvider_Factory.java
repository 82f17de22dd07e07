/*
 * Builds ArticleFunctionStyleProvider objects, which need no dependencies. create() hands out one
 * shared factory, and every get() constructs a new instance.
 */
package ch.valneZa.i20Min.utils;

import dagger.internal.Factory;

public final class ArticleFunctionStyleProvider_Factory implements Factory<ArticleFunctionStyleProvider> {
  public static ArticleFunctionStyleProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleFunctionStyleProvider newInstance() {
    return new ArticleFunctionStyleProvider();
  }

  @Override
  public ArticleFunctionStyleProvider get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * This is created on the first access to InstanceHolder. JVM class initialisation then makes
     * this single factory once, even when the first calls are concurrent.
     */
    static final ArticleFunctionStyleProvider_Factory INSTANCE = new ArticleFunctionStyleProvider_Factory();

    private InstanceHolder() {}
  }
}
