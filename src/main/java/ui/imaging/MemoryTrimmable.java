/*
 * Declares a trimMemory action and an int level getter for implementers.
 */
package ui.imaging;

public interface MemoryTrimmable {

    void trimMemory();
    int getLevel();

}
