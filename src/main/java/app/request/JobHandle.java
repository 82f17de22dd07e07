/*
 * Handle exposing an underlying b1_2 job, plus disposal and a disposed-state query.
 */
package app.request;

import h70.b1_2;

public interface JobHandle {
    void dispose();

    b1_2 getJob();

    boolean isDisposed();
}
