/*
 * Holds the quiz data key names as constants and points Companion at the QuizKeysCompanion
 * singleton.
 */
package app.quiz2;

public interface QuizKeys {
    public static final String KEY_ANSWERS = "answers";
    public static final String KEY_USERS = "users";
    public static final String KEY_WINNERS = "winners";
    public static final QuizKeysCompanion Companion = QuizKeysCompanion.INSTANCE;
}
