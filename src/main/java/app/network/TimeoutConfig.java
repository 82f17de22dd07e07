/*
 * A mutable pair of a timeout amount and its TimeUnit, matching the parameters of
 * HttpClient.setTimeout.
 */
package app.network;

import java.util.concurrent.TimeUnit;

public class TimeoutConfig {

    public int timeout;
    public TimeUnit unit;

    public TimeoutConfig(int timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
    }
}
