/*
 * Singleton that repeats the three key strings from QuizKeys and adds a getter returning the same
 * fixed root location string on every call.
 */
package app.quiz2;

public final class QuizKeysCompanion {
    public static final String KEY_ANSWERS = "answers";
    public static final String KEY_USERS = "users";
    public static final String KEY_WINNERS = "winners";
    public static final QuizKeysCompanion INSTANCE;

    static {
        QuizKeysCompanion quizKeysCompanion = new QuizKeysCompanion();
        INSTANCE = quizKeysCompanion;
    }

    public final String getROOT_LOCATION() {
        return "production_quizzes";
    }
}
