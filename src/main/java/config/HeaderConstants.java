/*
 * Holds the client-token header name as a constant, plus a singleton instance.
 */
package config;

public final class HeaderConstants {
    public static final String CLIENT_TOKEN_HEADER = "X-20min-Client-Token";
    public static final HeaderConstants INSTANCE = new HeaderConstants();
}
