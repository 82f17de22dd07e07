/*
 * Holds the shared EmptyFactory that EmptyFactory.create() returns, built once when this class
 * initializes.
 */
package app.feed2;

public abstract class FactoryHolder {
        public static final EmptyFactory FACTORY = new EmptyFactory(0);
    }
