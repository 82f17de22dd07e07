package imageloading;

public abstract class ScaleModeMapping {
    // Branch index for each scale value, used by switches over it
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so every ordinal is a valid index. Values other than FILL and
        // FIT stay 0.
        int[] mapping = new int[ec0.e_2.values().length];
        mapping[ec0.e_2.FILL.ordinal()] = 1;
        mapping[ec0.e_2.FIT.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
