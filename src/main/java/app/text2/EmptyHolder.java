/*
 * Holds no state; both constructors do nothing, and the int argument is ignored.
 */
package app.text2;

public final class EmptyHolder {
    public EmptyHolder() {
    }

    public EmptyHolder(int i) {
    }
}
