/*
 * Exposes the VideoConfig2 singleton as Companion and repeats its video file name constant.
 */
package app.quiz2;

public interface VideoConfigHolder {
    public static final VideoConfig2 Companion = VideoConfig2.INSTANCE;
    public static final String VIDEO_NAME = "quiz.mov";
}
