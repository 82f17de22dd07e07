/*
 * Singleton holding the quiz video's file name, a bucket name and a URL template for that video.
 */
package app.quiz2;

public final class VideoConfig2 {
    public static final String VIDEO_NAME = "quiz.mov";
    public static final VideoConfig2 INSTANCE;
    public static final String videoUrl;

    static {
        VideoConfig2 videoConfig2 = new VideoConfig2();
        INSTANCE = videoConfig2;
        // Built once at class load; the template repeats the bucket name from getBUCKET_NAME and
        // the VIDEO_NAME file, and its %s slot is filled through String.format.
        videoUrl = "https://" + "your-bucket-name" + ".s3.eu-central-1.amazonaws.com/%s/quiz.mov";
    }

    public final String getBUCKET_NAME() {
        return "your-bucket-name";
    }

    public final String getVIDEO_URL() {
        return videoUrl;
    }
}
