/*
 * Callback that receives a failure either as an Exception or as a plain message.
 */
package app.callbacks2;

public interface ErrorCallback {
    void onError(Exception e);
    void onError(String msg);
}
