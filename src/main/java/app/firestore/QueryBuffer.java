/*
 * Plain mutable holder for an entry list, a count and a current target.
 */
package app.firestore;

import java.util.ArrayList;

public final class QueryBuffer {
    public final ArrayList entries = new ArrayList();
    public int count;
    public QueryTarget currentTarget;
}
