/*
 * Interface that extends p2_2 with one method, a, which returns an n2_2.
 */
package j70;

public interface a_2 extends p2_2 {
    n2_2 a();
}
