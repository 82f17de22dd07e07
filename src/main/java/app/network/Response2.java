/*
 * An HTTP response that exposes status, headers and body; it is Closeable, so callers should close
 * it.
 */
package app.network;

import java.io.Closeable;
import java.util.List;

public interface Response2 extends Closeable {

    int getCode();

    String getHeader(String name);

    List<String> getHeaders();

    ResponseBody2 getBody();

    boolean isSuccessful();
}
