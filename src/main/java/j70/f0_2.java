/*
 * Object with no state whose toString returns Failed.
 */
package j70;

public class f0_2 {
    public f0_2() {}

    @Override
    public String toString() {
        return "Failed";
    }

    public f0_2(int i) {}
}
