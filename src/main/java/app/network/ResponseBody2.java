/*
 * A response body that can be read as a stream, a string or bytes, and has its own close.
 */
package app.network;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseBody2 {

    InputStream openStream();

    String string() throws IOException;

    byte[] bytes() throws IOException;

    void close();
}
