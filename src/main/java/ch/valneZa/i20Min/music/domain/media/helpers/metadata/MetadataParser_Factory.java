/*
 * Supplies MetadataParser objects that need no dependencies. create() returns one lazily built
 * shared factory, while each get() or newInstance() call builds a new parser.
 */
package ch.valneZa.i20Min.music.domain.media.helpers.metadata;

import dagger.internal.Factory;

public final class MetadataParser_Factory implements Factory {
  @Override
  public MetadataParser get() {
    return newInstance();
  }

  public static MetadataParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetadataParser newInstance() {
    return new MetadataParser();
  }

  /**
   * Relies on JVM class initialization to build INSTANCE once, on first access.
   */
  public static final class InstanceHolder {
    static final MetadataParser_Factory INSTANCE = new MetadataParser_Factory();

    private InstanceHolder() {}
  }
}
