package ch.valneZa.i20Min.domain.tracking

/**
 * All possible values/constants for Firebase tracking are stored here.
 * This are used to track the events to Firebase General Tag.
 */
object FirebaseTrackingConstants {

    /**
     * Event names as the analytics backend receives them. Renaming a constant is harmless, but
     * changing its string starts a new event series with no link to earlier data. Firebase accepts
     * at most 40 letters, digits or underscores, starting with a letter.
     */
    object Events{
        /**
         * This is sent when an article is opened
         */
        const val SCREEN_VIEW = "screen_view"

        const val CAMPAIGN_DETAILS = "campaign_details"

        /**
         * This event is used whenever the user interacts with the app
         */
        const val INTERACTION = "interaction"

        /**
         * This event is used when user navigates through settings page
         */
        const val RL_HAND_SETTING = "rlhand_setting"

        /**
         * This is used when the user sends the Get To View Selection
         */
        const val GET_TO_VIEW_SELECTION = "get_to_view_selection"

        /**
         * This is used when the user logs in somehow
         */
        const val LOGIN_ATTEMPT = "login_attempt"

        /**
         * This is used when the user sends the app rating
         */
        const val APP_RATING_POSITIVE = "appRatingPositive"

        /**
         * This is used when the user sends the app rating
         */
        const val APP_RATING_NEGATIVE = "appRatingNegative"

        /**
         * This is used when the user sends the app rating
         */
        const val APP_RATING_POSTPONED = "appRatingPostponed"

        /**
         * This is used when the user changes the app preferred language
         */
        const val LANGUAGE_CHANGE = "language_change"

        /**
         * When the user views top navigation banner
         */
        const val AD_LOADING_ = "campaign_details"

        /**
         * This is used when a new quiz answer is received
         */
        const val QUIZ_ANSWER = "quiz_answer"

        /**
         * This is used when a new quiz is shared
         */
        const val QUIZ_SHARE = "quiz_share"

        /**
         * This is used when the user clicks on the ad from quiz page
         */
        const val QUIZ_CLICK_ON_AD = "quiz_ad_click"

        /**
         * This is used when the user opens site navigation widget
         */
        const val NAVIGATION_WIDGET = "navigation_widget"

        /**
         * This is used when the user searches an item
         */
        const val SITE_SEARCH = "sitesearch"

        /**
         * This is used when the user presses the back to my view button
         */
        const val BACK_TO_MY_VIEW_CLICK = "back_to_myview_click"

        /**
         * This is used when the user presses on email address
         */
        const val EMAIL_LINK_CLICK = "emaillink_click"

        /**
         * This is used when the user presses on phone number
         */
        const val PHONE_NUMBER_CLICK = "phonenumber_click"

        /**
         * This is used when the user presses the feedback button
         */
        const val FEEDBACK_BUTTON_CLICK = "feedback_button_click"

        /**
         * This is used when the user presses on the magnifying glass icon
         */
        const val MAGNIFYING_GLASS_CLICK = "magnifying_glass_click"

        /**
         * This is used when the user presses the comment send button
         */
        const val COMMENT_SEND_BUTTON_CLICK = "comment_send_button_click"

        /**
         * "view_item_list" is also the name of a Firebase recommended event, so it is reported
         * under that built-in definition.
         */
        const val VIEW_ITEM_LIST = "view_item_list"
        const val WIDGET_MOST_POPULAR = "widget_mostpopular"
        /**
         * Reports match on the string, not the constant name: POLL_VOTE_CLICK arrives as
         * poll_vote_button_click.
         */
        const val POLL_VOTE_CLICK = "poll_vote_button_click"
        const val SNACKBAR_CLICK = "snackbar_click"



        /**
         * This is used when the user presses on the author
         */
        const val AUTHOR_CLICK = "author_click"

        const val CUSTOM_OVERLAY_MATCH = "custom_overlay_match"
        /**
         * The login overlay events share the "loginoverlay_" prefix so they group together in
         * reports; the suffix names the action.
         */
        const val LOGINOVERLAY_DISPLAY = "loginoverlay_display"
        const val LOGINOVERLAY_DISMISS = "loginoverlay_close"
        const val LOGINOVERLAY_CLOSE = "loginoverlay_close"
        /**
         * A click on the overlay is reported with the "login" suffix, not "click".
         */
        const val LOGINOVERLAY_CLICK = "loginoverlay_login"



        /**
         * The same string exists as Values.LOGINOVERLAY for use as a parameter value. They are
         * separate constants, and changing one does not change the other.
         */
        const val OVERLAY = "loginoverlay"

        /**
         * This is used when avatar picture upload browse path
         */
        const val AVATAR_PICTURE_UPLOAD= "avatar_picture_upload"

        /**
         * This is used when avatar picture upload failed path
         */
        const val AVATAR_PICTURE_UPLOAD_FAILED= "avatar_picture_upload_failed"

        /**
         * This is used when change avatar picture button clicked
         */
        const val CHANGE_AVATAR_PICTURE_CLICK= "change_avatar_picture_click"

        /**
         * All selected content, user can select as many as possible
         */
        const val CHOOSE_CONTENT_CATEGORY = "choose_content_category"

        /**
         * When a new avatar is saved
         */
        const val NEW_AVATAR_PICTURE_SAVE= "new_avatar_picture_save"
        const val LOGINOVERLAY_INFORMATION = "loginoverlay_information"
        const val LESER_REPORTER_UPLOAD = "leserreporter_upload"

        /**
         * When the podcast episode start track tracking is sent
         */
        const val PODCAST_PLAY = "podcase_play"

        /**
         * When clicked on pause, track is currently being played
         */
        const val PODCAST_PAUSE = "hitparade_pause"

        /**
         * When clicked on pause, track is not being played
         */
        const val PODCAST_RESUME = "podcase_resume"

        /**
         * When clicked on stop podcast track
         */
        const val PODCAST_STOP = "hitparade_stop"

        /**
         * Whenver radio is started to be played
         */
        const val RADIO_PLAY = "radio_play"

        /**
         * Whenver radio is continued but already being played
         */
        const val RADIO_RESUME = "radio_resume"

        /**
         * Whenver radio play is stoped
         */
        const val RADIO_STOP = "radio_stop"

        /**
         * Values.NAVIGATION has the same string but serves as a parameter value; only this one is
         * an event name.
         */
        const val NAVIGATION = "navigation"


        /**
         * When a push is clicked on
         */
        const val PUSH_CLICK = "push_click"

        /**
         * When the login status changes
         */
        const val LOGIN_STATUS_UPDATE = "login_status_update"

        /**
         * When the user pulls to refresh
         */
        const val PULL_TO_REFRESH = "pull_to_refresh"

        /**
         * When the user swipes down
         */
        const val SWIPE_DOWN = "swipe_down"

        /**
         * When the user swipes up
         */
        const val SWIPE_UP = "swipe_up"

        /**
         * All the video related events
         */
        const val VIDEO_INITIALIZED = "video_initialised"
        /**
         * Video events share the "video_" prefix, so a report filtered on that prefix catches
         * them.
         */
        const val VIDEO_PLAY = "video_play"
        const val VIDEO_PAUSE = "video_pause"
        const val VIDEO_SEEK = "video_seek"
        const val VIDEO_COMPLETE = "video_complete"
        const val VIDEO_PROGRESS = "video_progress"
        const val VIDEO_OVERVIEW_CLICK = "video_overview_click"
        const val VIDEO_AD_START = "video_ad_start"
        const val VIDEO_AD_COMPLETE = "video_complete_ad"
        const val VIDEO_SWIPE = "video_swipe"
        const val VIDEO_GALLERY_CLICK = "gallery_click"
        const val VIDEO_SLIDER = "video_slider"
        const val VIDEO_RESUME = "video_resume"

        /**
         * All the gallery related events
         */
        const val GALLERY_FULLSCREEN = "gallery_fullscreen"
        const val GALLERY_SWIPE = "gallery_swipe"

        /**
         * All the my view related events
         */
        const val MY_VIEW_TEASER_CLICK_SWIPE = "myview_teaser_click_or_swipe"

        const val ALL_COMMENTS_BUTTON_CLICK = "all_comments_button_click"

        /**
         * When user presses a button from side navigation
         */
        const val RADIO = "radio"
        const val MAIL_CLICK = "mail_click"
        const val TWITTER_CLICK = "twitter_click"
        const val SIDE_BUTTON_CLICK = "side_button_click"


        /**
         * These are all the audio settings related functions
         */
        const val AUDIO_SETTINGS = "audio_setting"

        /**
         * When the user clicks on an infobox
         */
        const val INFOBOX_CLICK = "infobox_click"

        /**
         * This needs to be sent only when the link type is able to play video/sound
         */
        const val TAP_ON_NEWS = "tap_on_news"
        /**
         * In the content view, if one clicks on teaser
         */
        const val TEASER_CLICK = "teaser_click"

        /**
         * in the content view, after a teaser as been opened, how long the teaser was open
         */
        const val TEASER_VIEW_DURATION = "teaser_view_duration"
    }

    /**
     * Parameter values, not parameter names. Matching is case-sensitive, so "profile" and
     * "Profile", or "snackbar" and "Snackbar", are counted as two distinct values.
     */
    object Values{
        /**
         * Default name used in Names if something can't be retrieved
         */
        const val DEFAULT_NAME = "default"

        /**
         * Default type is always default
         */
        const val DEFAULT_TYPE = "default"

        /**
         * "cockpit" this is used as item_category for events fired from the Cockpit page
         */
        const val COCKPIT = "Cockpit"

        /**
         * "front" this is used as item_category for events fired from the Front page
         */
        const val FRONT = "front"

        /**
         * "incentives" this is used as item_category for events fired from the Get To View page
         */
        const val INCENTIVES_TYPE = "incentives"
        /**
         * "profile" this is used as item_category for events fired from the Profile page
         */
        const val PROFILE = "profile"

        /**
         * "profile" this is used as for author profile view
         */
        const val PROFILE_PAGE = "Profile"

        /**
         * "navigation" this is used for profile view
         */
        const val NAVIGATION = "navigation"

        /**
         * "logo" this is used for profile view
         */
        const val NAVIGATION_LOGO = "logo"


        /**
         * "login" this is used for profile view
         */
        const val NAVIGATION_LOGIN = "Login"


        /**
         * "profile" this is used for profile view
         */
        const val NAVIGATION_PROFILE = "Profile"

        /**
         * "logout" this is used for profile view
         */
        const val NAVIGATION_LOGOUT = "Logout"

        /**
         * "front" this is used for profile view
         */
        const val NAVIGATION_FRONT = "Front"


        /**
         * Note that the rest in the tracking go lowercase not uppercase
         * "overlay" this is used as interaction_source for events fired from an overlay
         */
        const val OVERLAY = "overlay"
        /**
         * "snackbar" this is used as item_category for events fired from snackbar
         */
        const val SNACKBAR = "snackbar"
        /**
         * This differs from SNACKBAR only in its capital letter. The two are therefore reported as
         * different values, and one cannot replace the other without splitting the data.
         */
        const val SNACKBAR_PAGE = "Snackbar"

        /**
         * "Video" this is used as item_category for events fired from the Video page
         */
        const val VIDEO = "Video"
        /**
         * The capitalized strings here follow the page-name style of PROFILE_PAGE and
         * NAVIGATION_FRONT, while the lowercase ones follow the item_category style.
         */
        const val WIDGET = "Widget"
        const val APP_WIDGET = "app_widget"
        const val OTHER = "other"
        const val SWIPE = "swipe"
        const val OTHER_SETTINGS = "Settings"
        const val OTHER_AUTHOR = "Author"
        const val OTHER_COMMENTS = "Comments"
        const val OTHER_GADGETS = "Gadgets"

        /**
         * Item category for the event that informs for fullscreen
         */
        const val OTHER_GLOBE_FULLSCREEN = "GlobeFullscreen"

        /**
         * "click" is the default click interaction type
         */
        const val CLICK = "click"
        /**
         * When the user long clicks on home button
         */
        const val LONG_PRESS_HOME_BUTTON = "longpress_home_button"
        /**
         * ArticleType
         */
        const val ARTICLE_TYPE = "article"
        /**
         * VideoType
         */
        const val VIDEO_TYPE = "video"
        /**
         * LinkType
         */
        const val LINK_TYPE = "link"
        const val COCKPIT_ITEM = "cockpit_item"
        /**
         * SliderType
         */
        const val SLIDER_TYPE = "slider"
        /**
         * TickerType
         */
        const val TICKER_TYPE = "ticker"
        /**
         * MostPopularType
         */
        const val MOST_POPULAR = "mostPopular"
        /**
         * MostConsumedType
         */
        const val MOST_CONSUMED_TYPE = "mostConsumed"

        /*
            External Events
         */
        /**
         * This event is used whenever new beta version is installed
         */
        const val BETA = "beta"
        /**
         * This event is used when first time user opens the app
         */
        const val FIRST_TIME_APP_OPEN = "first_time_app_open"
        /**
         * This is custom overlay event description
         */
        const val CUSTOM_OVERLAY = "custom_overlay"
        /**
         * Overlaytype
         */
        const val APP_OVERLAY_TYPE = "20min"
        /**
         * Overlaytype
         */
        const val ZEPHR_OVERLAY_TYPE = "zephr"
        /**
         * Overlaytype
         */
        const val BRAND_OVERLAY = "front_branding_overlay"
        const val LANGUAGE_EVENT_TYPE = "language"
        const val LOGINOVERLAY = "loginoverlay"
        /**
         *  Event Type
         */
        const val CHANNEL = "channel"
        /**
         *  Event Type
         */
        const val MY_VIEW = "myview"
        /**
         *  Platform type
         */
        const val PLATFORM_TYPE = "app"
        const val SURVEY = "survey"
        /**
         * This is equal to VIDEO_TYPE ("video") but not to VIDEO ("Video"), so choosing between
         * them decides which bucket the event lands in.
         */
        const val VIDEO_EVENT_TYPE = "video"

        /***
         * Real magazine fooby
         */
        const val FOOBY_TYPE = "fooby"
    }

    /**
     * Parameter keys attached to events. Firebase limits a key to 40 characters and an event to 25
     * parameters, so a single event cannot carry every key listed here.
     */
    object Variables{
        /**
         * ARTICLE
         */
        const val ARTICLE_ID = "article_id"
        const val ARTICLE_AUTHOR = "article_author"
        const val AUTHOR_JOB_TITLE = "author_job_title"
        const val ARTICLE_TYPE = "article_type"
        const val ARTICLE_TITLE = "article_title"
        const val ARTICLE_PUBLISH_DATE_TIME = "article_publish_datetime"
        const val ARTICLE_MODIFIED_DATE_TIME = "article_modified_datetime"
        const val ARICLE_UPDATE_TIME = "article_update_time"
        /**
         * The key names a word count, so the value sent under it counts words, not characters.
         */
        const val ARTICLE_LENGTH = "article_word_count"
        const val ARTICLE_NB_GALLERIES = "article_nb_galleries"
        const val ARTICLE_NB_ADS = "article_nb_ads"
        const val ARTICLE_NB_VIDEOS = "article_nb_videos"
        const val CHANNEL_LEVEL_1 = "channel_level1"
        const val CHANNEL_LEVEL_2 = "channel_level2"
        const val CHANNEL_UNITY = "channel_unity"
        const val TEASER_TYPE = "teaser_type"
        const val TEASER_ID = "teaser_id"
        const val TEASER_POSITION = "teaser_position"
        const val TEASER_TITLE = "teaser_title"
        const val TEASER_PATH = "teaser_path"
        const val TEASER_DURATION = "teaser_duration"
        const val TEASER_T30_POS = "teaser_t30_position"
        const val PAGE_TITLE = "page_title"
        const val PAGE_TYPE = "page_type"
        const val USER_LOGIN_STATUS = "user_login_status"
        const val PERSONALIZED = "personalized"
        /**
         * VIDEO
         */
        const val VIDEO_CONTENT_PROPERTY = "video_content_property"
        /**
         * Events.VIDEO_PROGRESS uses the same string as an event name; this constant is the
         * parameter key sent with it.
         */
        const val VIDEO_PROGRESS = "video_progress"
        const val VIDEO_TITLE = "video_title"
        const val VIDEO_ID = "video_id"
        const val VIDEO_LENGTH = "video_length"
        const val VIDEO_AUTHOR = "video_author"
        const val VIDEO_CONTRIBUTOR = "video_contributor"
        const val VIDEO_PUBLISH_DATE_TIME = "video_publish_datetime"
        const val VIDEO_MODIFIED_DATE_TIME = "video_modified_datetime"
        const val VIDEO_PLATFORM = "video_platform"
        const val VIDEO_URL = "video_url"
        const val VIDEO_POSITION = "video_position"
        const val VIDEO_ADS_ENABLED = "video_ads_enabled"
        const val VIDEO_CONTENT_CATEGORY = "video_content_category"
        const val VIDEO_FORMAT = "video_format"
        const val VIDEO_PRODUCER_TEAM = "video_producer_team"
        const val VIDEO_WITHIN_ARTICLE = "video_within_article"
        const val VIDEO_PROGRESS_METHOD = "video_progress_method"
        const val VIDEO_ASPECT_RATIO = "video_aspect_ratio"
        /**
         * PICTURE
         */
        const val PICTURE_TITLE = "picture_title"
        const val PICTURE_ID = "picture_id"
        const val PICTURE_POSITION = "picture_position"
        /***
         * This go to event category / type
         */
        const val EVENT = "event"
        /**
         * These two keys use the same strings as the standard screen_view parameters, so Firebase
         * reads them as the screen name and class rather than as custom data.
         */
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
        const val INTERACTION_SOURCE = "interaction_source"
        const val EVENT_NAME = "event_name"
        const val INTERACTION_NAME = "interaction_name"
        const val EVENT_ACTION = "event_action"
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_TYPE = "event_type"
        const val BLOCK_NAME = "block_name"
        const val BLOCK_TYPE = "block_type"
        const val BLOCK_POSITION = "block_position"
        const val SUB_BLOCK_NAME = "sub_block_name"
        const val SUB_BLOCK_TYPE = "sub_block_type"
        const val SUB_BLOCK_POSITION = "sub_block_position"
        const val GOT_TO_SELECTION = "got_to_selection"
        const val USER_ID = "user_id"
        const val GALLERY_ID = "gallery_id"
        const val GALLERY_POSITION = "gallery_position"
        const val GALLERY_SWIPE_DIRECTION = "gallery_swipe_direction"
        const val GALLERY_NUMBER_OF_IMAGES = "gallery_nb_images"
        const val GALLERY_TITLE = "gallery_title"
        /**
         * My view
         */
        const val IS_MY_VIEW = "is_myview"
        const val PREFERRED_CONTENT_CATEGORY = "preferred_content_category"
        const val CLICK_OR_SWIPE = "click_or_swipe"
        /**
         * Values.SWIPE holds the same string; this one is a key, and that one is a value.
         */
        const val SWIPE = "swipe"

        /**
         * EVENT CATEGORY
         */
        const val PLATFORM_TYPE = "platform_type"
        /***
         * Custom overlay only
         */
        const val AB_TEST = "ab_test"
        /**
         * when user clicks on the author name
         */
        const val AUTHOR_CLICKED = "author_clicked"
        /**
         * App widget campaign
         */
        const val CID = "cid"
        /**
         * The push keys share the "push_" prefix so they group together with the push_click event.
         */
        const val PUSH_NOTIFICATION_CONTENT = "push_notification_content"
        const val PUSH_ID = "push_id"
        const val PUSH_DATE_TIME = "push_datetime"
        const val PUSH_TEXT = "push_text"
        const val PUSH_LINK = "push_link"
        /**
         * Events
         */
        const val PLATFORM_NAME = "platform_name"

        /**
         * Widget Popular
         */
        const val NAV_CLICK_NAME = "nav_click_name"
        const val NAV_CLICK_LEVEL = "nav_click_level"
        const val NAV_CLICK_CATEGORY_ID = "nav_click_category_id"

        /**
         * Quiz
         */
        const val QUIZ_NAME = "quiz_name"
        const val QUIZ_ANSWER = "quiz_answer"
        const val QUIZ_QUIESTION_ID = "quiz_question"
        const val QUIZ_SCORE = "quiz_score"
        const val QUIZ_DESTINATION_URL = "quiz_destination_url"

        /**
         * Poll
         */
        const val POLL_TITLE = "poll_title"
        const val POLL_ANSWER = "poll_answer"
        const val POLL_TITLE_ID = "poll_title_id"
        const val POLL_ANSWER_ID = "poll_answer_id"

        /**
         * Rating
         */
        const val RATING_TYPE = "rating_type"
        const val RATING_ID = "rating_id"
        const val RATING_TEXT = "rating_text"
        const val RATING_AB_LABEL = "rating_a_b_label"

        /**
         * infobox open
         */
        const val INFOBOX_TITLE = "infobox_title"

        /**
         * Podcast variables
         */
        const val PODCAST_CHANNEL = "track_channel"
        /**
         * The podcast keys use the "track_" prefix shared with the hitparade keys below, so both
         * features report into the same parameters.
         */
        const val PODCAST_EPISODE = "track_number"

        /**
         * Radio variables
         */
        const val RADIO_CHANNEL = "radio_channel"

        /**
         * Hitparade variables
         */
        const val HITPARADE_TRACK_RANKING = "track_ranking"
        const val HITPARADE_TRACK_NAME = "track_name"
        const val HITPARADE_TRACK_ARTIST = "track_artist"
        const val HITPARADE_WEEK = "week"
        const val HITPARADE_TYPE = "hitparade_type"

        /**
         * Site search
         */

        const val SITE_SEARCH_TERM = "sitesearch_term"

        /**
         * Snackbar variables
         */
        const val SNACKBAR_TITLE = "snackbar_title"

        /**
         * General event tracking purposes
         */
        const val IS_AUTOMATIC = "is_automatic"

        /**
         * App Overlay
         */
        const val SITEMAP_TRACKING = "sitemap_tracking"
        /**
         * "campaign", "source" and "medium" are the standard Firebase campaign parameter names, so
         * values sent under them are attributed as campaign data.
         */
        const val CAMPAIGN = "campaign"

        const val PREFERRED_LANGUAGE = "preferred_language"

        /**
         * Leser reporter events
         */
        const val LESER_REPORTER_IMAGES = "number_uploaded_images"
        const val LESER_REPORTER_VIDEOS = "number_uploaded_videos"

        /**
         * CampaignNamingConvention
         */
        const val CAMPAIGN_SOURCE = "source"
        const val CAMPAIGN_MEDIUM = "medium"

        /**
         * avatar picture related variables
         */
        const val AVATAR_PROVIDER= "avatar_provider"
        /**
         * This is a value for AVATAR_PROVIDER, not a key, although it sits among the keys.
         */
        const val CUSTOM_AVATAR_PROVIDER= "custom"

        /**
         * Login overlay
         */
        const val LOGIN_OVERLAY_COUNT = "loginoverlay_count"
        const val LOGINOVERLAY_TITLE = "loginoverlay_title"
        const val LOGINOVERLAY_OPTION = "loginoverlay_option"

        const val CLICK_URL = "click_url"

        const val LOGIN_OVERLAY_TYPE = "login_overlay_type"

        /**
         * User property setting values
         */
        const val SETTING_RIGHT_LEFT_HAND = "right_left_hand"

        /***
         * Zephr
         */
        const val ZEPHR_FEATURE_SLUG = "zephr_feature_slug"
        const val ZEPHR_TYPE = "zephr_type"

        /***
         * Listening type
         */
        const val LISTENING_TYPE = "listening_type"
    }

    /**
     * User property names. Firebase caps a user property name at 24 characters and its value at
     * 36, and compares both case-sensitively, so "preferredLanguage" here and "preferred_language"
     * in Variables are separate entries that do not merge.
     */
    object UserProperties{
        const val PROPERTY_LANGUAGE = "preferredLanguage"
        const val PROPERTY_DARK_MODE = "dark_mode"
        const val PROPERTY_LOGIN_STATUS = "login_status"
        /**
         * The same string as Values.MY_VIEW, used here as a property name instead of a value.
         */
        const val PROPERTY_MY_VIEW= "myview"
        const val PROPERTY_LOCATION= "location"
        const val PROPERTY_EMPLOYEE= "employee"
        /**
         * This is set to PHONE or TABLET from UserPropertiesValues.
         */
        const val PROPERTY_DEVICE_TYPE= "deviceType"

    }
    /**
     * Values for the user properties above, paired by their name prefix. Changing a string leaves
     * users who were already tagged with the old value under that old value.
     */
    object UserPropertiesValues{
        const val LOGGED_IN = "logged_in"
        const val LOGGED_OUT = "logged_out"
        const val PHONE = "phone"
        const val TABLET = "tablet"
        /**
         * Dark mode is reported as the words "activate" and "deactivate" rather than a boolean,
         * because Firebase user property values are strings; a report filter must match these
         * exact words.
         */
        const val DARK_MODE_ENABLED = "activate"
        const val DARK_MODE_DISABLED = "deactivate"
        const val LOCATION_ALLOWED = "allowed"
        const val LOCATION_REJECTED = "rejected"
    }
}
