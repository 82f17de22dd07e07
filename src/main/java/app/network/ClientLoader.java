/*
 * Creates HttpClient and RequestBuilder instances reflectively from configurable classes. When no
 * class is set, it falls back to the OkHttp-based service and request builder. The class fields
 * are static, so a class assigned once applies to every ClientLoader. Each getter calls the first
 * public constructor with no arguments and returns null on any failure, so callers must check for
 * null.
 */
package app.network;

import java.lang.reflect.InvocationTargetException;

import net.misarex.OkHttpRequest;
import net.misarex.OkHttpService;

public class ClientLoader {

    /**
     * Static, so the chosen class is shared by all loaders; null means the default is used.
     */
    public static Class clientClass;
    public static Class builderClass;

    public ClientLoader() {}

    /**
     * @return A new instance of the client class, or null if it cannot be created
     */
    public final HttpClient getClient() {
        try {
            // Takes the first public constructor that reflection reports and invokes it with no
            // arguments.
            return (HttpClient) getClientClass().getConstructors()[0].newInstance(null);
        } catch (Exception e) {
            // Reflection errors print an instantiation message, and a failed cast prints a cast
            // message. Any other exception, such as a class with no public constructor, returns
            // null with no output.
            if (!(e instanceof InstantiationException) && !(e instanceof IllegalAccessException)
                    && !(e instanceof InvocationTargetException)) {
                if (e instanceof ClassCastException) {
                    new InstantiationException("Unable to cast the given client to NetworkClient"
                            .concat(HttpClient.class.getSimpleName())).printStackTrace();
                }
            } else {
                new InstantiationException("Unable to instantiate the ".concat(HttpClient.class.getSimpleName()))
                        .printStackTrace();
            }
            return null;
        }
    }

    /**
     * @return A new instance of the request builder class, or null if it cannot be created
     */
    public final RequestBuilder getBuilder() {
        try {
            return (RequestBuilder) getBuilderClass().getConstructors()[0].newInstance(null);
        } catch (Exception e) {
            if (!(e instanceof InstantiationException) && !(e instanceof IllegalAccessException)
                    && !(e instanceof InvocationTargetException)) {
                if (e instanceof ClassCastException) {
                    new InstantiationException("Unable to cast the given client to "
                            .concat(RequestBuilder.class.getSimpleName())).printStackTrace();
                }
            } else {
                new InstantiationException("Unable to instantiate the ".concat(RequestBuilder.class.getSimpleName()))
                        .printStackTrace();
            }
            return null;
        }
    }

    /**
     * @return The client implementation class, defaulting to {@link OkHttpService}
     */
    public final Class<? extends HttpClient> getClientClass() {
        // The default is filled in lazily on first read, so a class assigned before this call
        // takes precedence.
        if (clientClass == null) {
            clientClass = OkHttpService.class;
        }
        return clientClass;
    }

    /**
     * @return The request builder implementation class, defaulting to {@link OkHttpRequest.Builder}
     */
    public final Class<? extends RequestBuilder> getBuilderClass() {
        if (builderClass == null) {
            builderClass = OkHttpRequest.Builder.class;
        }
        return builderClass;
    }

    public ClientLoader(int i) {}
}
