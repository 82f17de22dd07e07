/*
 * Media-file error kinds, each holding a fixed integer code; codes 100 to 105 cover media-file
 * failures, and 900 is the undefined case.
 */
package ads.playback;

public enum VastErrorCode {

    MEDIA_FILE_GENERAL_ERROR(100),
    MEDIA_FILE_NOT_FOUND(101),
    MEDIA_FILE_TIMEOUT(102),
    MEDIA_FILE_UNSUPPORTED(103),
    MEDIA_FILE_DISPLAYING_ERROR(104),
    MEDIA_FILE_JS_ERROR(105),
    UNDEFINED_ERROR(900);

    private final int code;

    VastErrorCode(int errorCode) {
        this.code = errorCode;
    }

    public final int getCode() {
        return code;
    }
}
