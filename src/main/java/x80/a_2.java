package x80;

/** Interface representing a field.
 *
 */
public interface a_2 {

    /**
     * Returns the additive identity of the field, the counterpart of getOne below.
     */
    Object getZero();

    /** Returns the multiplicative identity of the field.
     * 
     * @return  multiplicative identity of the field
     */
	Object getOne();

    /** Returns the runtime class of the {@link b_2} for this field.
     *
     * @return {@link b_2} runtime class.
     */
    Class<? extends b_2> getRuntimeClass();

}
