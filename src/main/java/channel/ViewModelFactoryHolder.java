/*
 * Holds the one shared ViewModelFactoryProvider that create() returns.
 */
package channel;

public abstract class ViewModelFactoryHolder {
    public static final ViewModelFactoryProvider factory = new ViewModelFactoryProvider(0);
}
