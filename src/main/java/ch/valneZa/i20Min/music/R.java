package ch.valneZa.i20Min.music;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int action_to_music_standalone = 2131427449;
        public static final int action_to_root_music_new_dest = 2131427451;
        public static final int dotTimeTextView = 2131427999;
        public static final int fmAppBar = 2131428186;
        public static final int fmViewPager = 2131428187;
        public static final int fmcList = 2131428188;
        public static final int fmcProgressBar = 2131428189;
        public static final int fmcSwipeRefresh = 2131428190;
        public static final int fpdRecyclerView = 2131428194;
        public static final int fpdSwipeRefreshLayout = 2131428195;
        public static final int ipcBottomTitleTextView = 2131428419;
        public static final int ipcChannelImageView = 2131428420;
        public static final int ipcKickWordTextView = 2131428421;
        public static final int ipeBarrier = 2131428422;
        public static final int ipeEpisodeDateTextView = 2131428423;
        public static final int ipeEpisodeDesriptionTextView = 2131428424;
        public static final int ipeEpisodeTitleTextView = 2131428425;
        public static final int ipePodcastImageView = 2131428426;
        public static final int ipePodcastTitleTextView = 2131428427;
        public static final int ipeProgressBar = 2131428428;
        public static final int iphEpisodeDesriptionTextView = 2131428429;
        public static final int iphPodcastImageView = 2131428430;
        public static final int iphPodcastTitleTextView = 2131428431;
        public static final int ircBottomTitleTextView = 2131428443;
        public static final int ircChannelImageView = 2131428444;
        public static final int irhAlbumCoverImageView = 2131428455;
        public static final int irhArtistTextView = 2131428456;
        public static final int irhArtistTextViewBold = 2131428457;
        public static final int irhPauseImageView = 2131428458;
        public static final int irhPlayImageView = 2131428459;
        public static final int irhPlayPauseImageView = 2131428460;
        public static final int irhSongTitleTextView = 2131428461;
        public static final int irhTimeTextView = 2131428462;
        public static final int irhTimeTextViewBold = 2131428463;
        public static final int itrcAuthorTextView = 2131428491;
        public static final int itrcBlurOverlayImageView = 2131428492;
        public static final int itrcChannelImageView = 2131428493;
        public static final int itrcChannelTitleTextView = 2131428494;
        public static final int itrcLiveTextView = 2131428495;
        public static final int itrcPlaybackProgress = 2131428496;
        public static final int itrcSongTextView = 2131428497;
        public static final int mainChannelThumb = 2131428692;
        public static final int mtTitleTextView = 2131428819;
        public static final int tabs = 2131429904;
        public static final int title = 2131429522;
        public static final int musicPlayerOverlay = 2131428847;
        public static final int music_nav_parent = 2131428849;
        public static final int music_new_dest = 2131428850;
        public static final int new_top_radio_channel = 2131428869;
        public static final int podcastDetails_parent = 2131429043;
        public static final int radioAirImageView = 2131429125;
        public static final int radioLikeImageView = 2131429126;
        public static final int vpAdGroup = 2131429813;
        public static final int vpAdImageView = 2131429814;
        public static final int vpAdTitleTextView = 2131429815;
        public static final int vpArtistTextView = 2131429816;
        public static final int vpBarrier = 2131429817;
        public static final int vpBlurOverlay = 2131429818;
        public static final int vpBufferingProgressBar = 2131429819;
        public static final int vpCatalogTextView = 2131429820;
        public static final int vpCloseImageView = 2131429821;
        public static final int vpHideImageView = 2131429822;
        public static final int vpLeftGuideline = 2131429823;
        public static final int vpLikeImageView = 2131429824;
        public static final int vpPlayPauseImageView = 2131429825;
        public static final int vpPlayTimeTextView = 2131429826;
        public static final int vpPlaybackContainer = 2131429827;
        public static final int vpPlaylistImageView = 2131429828;
        public static final int vpPodcastEpisodesFakeImageView = 2131429829;
        public static final int vpPodcastEpisodesImageView = 2131429830;
        public static final int vpPreviewImageView = 2131429831;
        public static final int vpProgressBar = 2131429832;
        public static final int vpProgressContainer = 2131429833;
        public static final int vpRemainingTimeTextView = 2131429834;
        public static final int vpRightGuideline = 2131429835;
        public static final int vpSeekBackImageView = 2131429836;
        public static final int vpSeekBar = 2131429837;
        public static final int vpSeekForwardImageView = 2131429838;
        public static final int vpSymmetricFakeCatalogTextView = 2131429839;
        public static final int vpTitleTextView = 2131429840;
        public static final int vpTrackTextView = 2131429841;
        public static final int vpbBarrier = 2131429842;
        public static final int vpbRootContainer = 2131429843;
        public static final int vrhBlurOverlayImageView = 2131429845;
        public static final int vrhHideImageView = 2131429846;
        public static final int vrhItemsRecyclerView = 2131429847;
        public static final int vrhTitleTextView = 2131429848;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_music_channels = 2131624096;
        public static final int fragment_music_new = 2131624097;
        public static final int fragment_podcast_details = 2131624107;
        public static final int fragment_empty_music = 2131624496;
        public static final int music_player_history_view = 2131624497;
        public static final int item_new_podcast_channel = 2131624166;
        public static final int item_new_radio_history = 2131624167;
        public static final int item_new_top_radio_channel = 2131624168;
        public static final int item_podcast_episode = 2131624170;
        public static final int item_podcast_header = 2131624171;
        public static final int item_radio_channel = 2131624175;
        public static final int item_section = 2131624177;
        public static final int item_top_colored_space = 2131624189;
        public static final int music_ad_header_item = 2131624305;
        public static final int music_ad_item = 2131624306;
        public static final int music_media_player_view = 2131624307;
        public static final int music_tab = 2131624308;
        public static final int view_player = 2131624485;
        public static final int view_player_bar = 2131624486;
        public static final int view_radio_history = 2131624487;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int ic_arrow_forward = 2131231198;
        public static final int ic_arrow_forward_small = 2131231199;
        public static final int ic_baseline_bluetooth_audio_24 = 2131231213;
        public static final int ic_close = 2131231242;
        public static final int ic_dot_music = 2131231255;
        public static final int ic_go_at_radio = 2131231281;
        public static final int ic_music_light = 2131231492;
        public static final int ic_new_radio_bg = 2131231493;
        public static final int ic_new_radio_hero_icon = 2131231494;
        public static final int ic_new_radio_pause_icon = 2131231495;
        public static final int ic_new_radio_round = 2131231496;
        public static final int ic_player_like = 2131231504;
        public static final int ic_player_pause = 2131231505;
        public static final int ic_player_pause_small = 2131231506;
        public static final int ic_player_play = 2131231507;
        public static final int ic_player_play_small = 2131231508;
        public static final int ic_playlist = 2131231509;
        public static final int ic_radio = 2131231512;
        public static final int ic_radio_divider = 2131231513;
        public static final int ic_seek_back = 2131231526;
        public static final int ic_seek_forward = 2131231527;
        public static final int music_new_selector = 2131231820;
        public static final int music_round_selector = 2131231821;
        public static final int radio_new_airplay = 2131231941;
        public static final int radio_new_thumbs_up = 2131231942;

        private drawable() {
        }
    }

    public static final class navigation {
        public static final int music_nav = 2131886097;
        public static final int podcast_navigation_graph = 2131886099;

        private navigation() {
        }
    }

    public static final class integer {
        public static final int player_control_left_bias = 2131492941;
        public static final int player_control_right_bias = 2131492942;
        public static final int player_podcast_fake_icon_bias = 2131492943;
        public static final int player_podcast_icon_bias = 2131492944;

        private integer() {
        }
    }

    public static final class string {
        public static final int obleno_installation_id = 2132083291;
        public static final int obleno_player_id = 2132083292;
        public static final int obleno_server = 2132083293;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_MusicTabLayout = 2132148247;
        public static final int KickWordLabelStyle = 2132148685;
        public static final int MusicAccentTextAppearance = 2132148743;
        public static final int MusicAdTitle = 2132148744;
        public static final int MusicChannelTitleStile = 2132148745;
        public static final int MusicLabelTurboHeavy = 2132148746;
        public static final int MusicLabelTurboRegular = 2132148747;
        public static final int MusicNewAccentTextAppearance = 2132148748;
        public static final int MusicNewAccentTextAppearanceHeavy = 2132148749;
        public static final int MusicNewChannelTitleStyle = 2132148750;
        public static final int MusicNewSelectedTabTextAppearance = 2132148751;
        public static final int MusicNewTabTextAppearance = 2132148752;
        public static final int MusicSelectedTabTextAppearance = 2132148753;
        public static final int MusicTabTextAppearance = 2132148754;
        public static final int PlayerProgressBarStyle = 2132148775;
        public static final int PlayerTitleTextAppearance = 2132148776;
        public static final int PlayerWhiteTextAppearance = 2132148777;
        public static final int PodcastDescriptionStyle = 2132148778;

        private style() {
        }
    }

    public static final class dimen {
        public static final int channel_title_height = 2131165333;
        public static final int mini_player_text_size = 2131166008;
        public static final int playerBarHeight = 2131166356;
        public static final int podcast_header_max_width = 2131166360;
        public static final int radio_channel_top_margin = 2131166401;

        private dimen() {
        }
    }

    public static final class color {
        public static final int cockpit_progressbar_background_color = 2131099866;
        public static final int kick_word_label_color = 2131100084;
        public static final int lifestyle_progressbar_background_color = 2131100176;
        public static final int music_accent_color = 2131100882;
        public static final int music_accent_filter_color = 2131100883;
        public static final int music_blue = 2131100886;
        public static final int music_blur_filter_color = 2131100887;
        public static final int music_light_blue = 2131100890;
        public static final int music_light_blue_08 = 2131100891;
        public static final int music_mask_color = 2131100892;
        public static final int music_progressbar_background_color = 2131100907;
        public static final int music_section_light_color = 2131100908;
        public static final int music_section_main_color = 2131100909;
        public static final int news_progressbar_background_color = 2131100911;
        public static final int video_progressbar_background_color = 2131101206;

        private color() {
        }
    }
}
