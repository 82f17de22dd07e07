/*
 * Bidirectional iterator over a zzex list, with a cursor between elements that moves from the
 * starting index up to the size fixed at construction.
 */
package app.location;

import com.google.android.gms.internal.location.zzer;
import com.google.android.gms.internal.location.zzex;
import com.google.android.gms.internal.location.zzfa;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends zzfa {

    /**
     * The size is captured once, so later size changes in the list are not seen by hasNext.
     */
    public final int size;
    public int cursor;
    public final zzex list;

    public ImmutableListIterator(zzex list, int cursor) {
        int size = list.size();
        zzer.zzd(cursor, size, "index");
        this.size = size;
        this.cursor = cursor;
        this.list = list;
    }

    public Object getElement(int cursor) {
        return list.get(cursor);
    }

    @Override
    public boolean hasNext() {
        return cursor < size;
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element at the cursor and then advances: from cursor 2, next
        // gives element 2 and leaves the cursor at 3.
        return getElement(cursor++);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement moves back first: from cursor 3, previous returns element 2 and leaves the
        // cursor at 2, in line with previousIndex.
        return getElement(--cursor);
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }
}
