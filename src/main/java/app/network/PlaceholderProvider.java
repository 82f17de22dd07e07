/*
 * A shared instance whose getToken always returns null, so it never supplies a token.
 */
package app.network;

public final class PlaceholderProvider {

    public static final PlaceholderProvider INSTANCE = new PlaceholderProvider();

    public final String getToken() {
        return null;
    }
}
