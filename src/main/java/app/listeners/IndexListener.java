/*
 * Single-method callback contract that receives a changed integer index.
 */
package app.listeners;

public interface IndexListener {
    void onIndexChanged(int index);
}
