/*
 * Keeps the one BindingFactoryProvider that BindingFactoryProvider.create() returns.
 */
package ui.binding;

public abstract class BindingFactoryHolder {
    public static final BindingFactoryProvider factory = new BindingFactoryProvider(0);
}
