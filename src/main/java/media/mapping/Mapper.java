/*
 * Contract for converting an object, together with a check of whether a given object is handled.
 */
package media.mapping;

public interface Mapper {
    Object map(Object obj);

    boolean handles(Object obj);
}
