package x80;

import z80.g_2;

/** Interface representing <a href="http://mathworld.wolfram.com/Field.html">field</a> elements.
 *
 */
public interface b_2 {

	/**
	 * Returns the field this element belongs to. Operands below are typed Object, so the compiler
	 * cannot check that both sides belong to the same field.
	 */
	a_2 getField();
	
    /** Add.
     *
     * @param a element to add
     * 
     * @return a new element representing this + a
     */
    Object add(Object a) throws g_2;

    /** Subtract.
     *
     * @param a element to subtract
     * 
     * @return a new element representing this - a
     */
    Object subtract(Object a) throws g_2;

    /** Opposite.
     * @return -this.
     */
    Object negate();

    /** Scale.
     * @param a scalar
     * @return a * this.
     */
    Object multiply(int a);

    /** Multiply.
     *
     * @param a element to multiply
     * 
     * @return a new element representing this * a
     */
    Object multiply(Object a) throws g_2;

    /** Divide.
     *
     * @param a element to divide by
     * 
     * @return a new element representing this / a
     */
    Object divide(Object a) throws g_2, z80.b_2;

    /** Get the reciprocal.
     *
     * @return a new element representing 1 / this
     */
    Object reciprocal() throws z80.b_2;

}
