package ch.valneZa.i20Min.rate;

public final class R {
    private R() {}

    public static final class RateDialogIds {
        public static final int radfCancelButton = 2131429119;
        public static final int radfEmailButton = 2131429120;
        public static final int radfRateButton = 2131429121;
        public static final int radfTitleTextView = 2131429122;
        public static final int rateFragment = 2131429127;
        public static final int rateFragment_parent = 2131429128;

        private RateDialogIds() {}
    }

    public static final class layout {
        public static final int rate_app_dialog_fragment = 2131624401;

        private layout() {}
    }

    public static final class navigation {
        public static final int rate_navigation_graph = 2131886102;

        private navigation() {}
    }

    public static final class style {
        public static final int rateAppBoldText = 2132149755;
        public static final int reteSettingsText = 2132149756;

        private style() {}
    }

}
