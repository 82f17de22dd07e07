package ch.valneZa.i20Min.leserbuilder;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int barrier = 2131427673;
        public static final int cardView = 2131429909;
        public static final int ilaClickGroup = 2131428386;
        public static final int imageThumbnail = 2131429910;
        public static final int ilaStackImageView = 2131428387;
        public static final int ilaStackTitleTextView = 2131428388;
        public static final int ipaPhotoImageView = 2131428416;
        public static final int isActionBarView = 2131428464;
        public static final int isBackImageButton = 2131428465;
        public static final int isBottomOverlay = 2131428466;
        public static final int isCaptionTextView = 2131428467;
        public static final int isImageView = 2131428468;
        public static final int isLikeContainer = 2131428469;
        public static final int isLikeImageButton = 2131428470;
        public static final int isLikeTextView = 2131428471;
        public static final int isSeparatorView = 2131428472;
        public static final int leserbuilder_channel_dest = 2131428572;
        public static final int leserbuilder_channel_dest_parent = 2131428573;
        public static final int leserbuilder_slideshow_dest = 2131428574;
        public static final int lfRootRecyclerView = 2131428587;
        public static final int lfSwipeRefresh = 2131428590;
        public static final int lpafRootRecyclerView = 2131428648;
        public static final int lpafSwipeRefresh = 2131428649;
        public static final int lpafTitleTextView = 2131428650;
        public static final int lppfMainViewPager = 2131428679;
        public static final int stackTitle = 2131429911;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_leser_photo = 2131624149;
        public static final int item_leserbuilder_album = 2131624150;
        public static final int item_single_stack = 2131624498;
        public static final int item_slideshow = 2131624178;
        public static final int leser_photo_album_fragment = 2131624205;
        public static final int leser_photo_pager_fragment = 2131624206;
        public static final int leserbuilder_fragment = 2131624207;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int ic_chevron_down_black_48dp = 2131231231;
        public static final int ic_chevron_left_leser_24dp = 2131231233;

        private drawable() {
        }
    }

    public static final class navigation {
        public static final int leserbuilder_photo_album_nav_graph = 2131886089;

        private navigation() {
        }
    }

    public static final class style {
        public static final int ReporterCellLargeTitle = 2132148827;
        public static final int ReporterCellSmallTitle = 2132148828;

        private style() {
        }
    }

    public static final class dimen {
        public static final int fullscreen_leserbuilder_caption_side_margin = 2131165498;
        public static final int fullscreen_leserbuilder_caption_side_margin_land = 2131165499;
        public static final int margin_photo_item = 2131165961;

        private dimen() {
        }
    }
}
