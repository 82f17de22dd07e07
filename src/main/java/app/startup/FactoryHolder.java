/*
 * Holds the single shared NoArgFactory that NoArgFactory.create returns.
 */
package app.startup;

public abstract class FactoryHolder {
    public static final NoArgFactory INSTANCE = new NoArgFactory();
}
