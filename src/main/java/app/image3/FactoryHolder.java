/*
 * Singleton holder whose single instance backs InterceptorFactory.Companion.
 */
package app.image3;

public final class FactoryHolder {
    public static final FactoryHolder instance = new FactoryHolder();
}
