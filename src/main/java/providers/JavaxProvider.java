package providers;

/**
 * A javax.inject provider, under the name the generated factories' create overloads take.
 */
public interface JavaxProvider<T> extends javax.inject.Provider<T> {
}
