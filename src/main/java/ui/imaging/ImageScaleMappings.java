/*
 * Builds two ordinal lookup tables once, at class initialization. One numbers four DataSource
 * constants 1 to 4, and the other numbers four ImageView.ScaleType constants 1 to 4.
 */
package ui.imaging;

import android.widget.ImageView;

import imageloading.DataSource;

// Ordinal lookup tables used by switches over DataSource and ImageView.ScaleType.
public abstract class ImageScaleMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The table is sized by the enum's constant count. Any constant not assigned below keeps
        // 0, outside the numbered range 1 to 4.
        int[] dataSourceMapping = new int[DataSource.values().length];
        dataSourceMapping[DataSource.MEMORY_CACHE.ordinal()] = 1;
        dataSourceMapping[DataSource.MEMORY.ordinal()] = 2;
        dataSourceMapping[DataSource.DISK.ordinal()] = 3;
        dataSourceMapping[DataSource.NETWORK.ordinal()] = 4;
        $EnumSwitchMapping$0 = dataSourceMapping;
        int[] scaleTypeMapping = new int[ImageView.ScaleType.values().length];
        scaleTypeMapping[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        scaleTypeMapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        scaleTypeMapping[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        scaleTypeMapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        $EnumSwitchMapping$1 = scaleTypeMapping;
    }

}
