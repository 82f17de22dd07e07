/*
 * View of a window of another zzex list: offset and size pick the range, and each index is shifted
 * by offset before the backing list is read.
 */
package app.location;

import com.google.android.gms.internal.location.zzer;
import com.google.android.gms.internal.location.zzex;

public final class ImmutableSubList extends zzex {

    public final zzex list;
    public final transient int offset;
    public final transient int size;

    public ImmutableSubList(zzex list, int i, int j) {
        super();
        this.list = list;
        this.offset = i;
        this.size = j;
    }

    @Override
    public Object[] a() {
        return list.a();
    }

    @Override
    public int b() {
        // b adds offset to the backing list's b, and c also adds size; for example, a backing b of
        // 0 with offset 2 and size 3 gives 2 and 5.
        return list.b() + offset;
    }

    @Override
    public int c() {
        return list.b() + offset + size;
    }

    @Override
    public boolean d() {
        return true;
    }

    @Override
    public Object get(int i) {
        zzer.zzc(i, size, "index");
        return list.get(i + offset);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public zzex subList(int i, int j) {
        zzer.zze(i, j, size);
        int offset = this.offset;
        // Nested ranges resolve against the backing list, so views don't stack: subList(1, 2) on
        // offset 4 asks the backing list for (5, 6).
        return list.subList(i + offset, j + offset);
    }
}
