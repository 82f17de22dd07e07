/*
 * Holds one DefaultStateFactory, created when this class is first initialized and shared by every
 * reader.
 */
package app.factory;

public abstract class DefaultFactoryHolder {
    public static final DefaultStateFactory factory = new DefaultStateFactory(0);
}
