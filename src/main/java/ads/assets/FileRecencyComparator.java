/*
 * Sorts File objects through the raw Comparator interface, so a non-File argument fails its cast.
 */
package ads.assets;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders files by last modification time, newest first.
public final class FileRecencyComparator implements Comparator {
    public FileRecencyComparator() {}

    @Override
    public final int compare(Object a, Object b) {
        // The arguments are passed as b then a: a at 100 and b at 200 give a positive result, so b
        // comes first.
        return ComparisonsKt.compareValues((((File) b).lastModified()), ((File) a).lastModified());
    }

    public FileRecencyComparator(int i) {}
}
