package app.quiz.di;

import com.google.gson.Gson;

/** The quiz screens' module: what the quiz component builds from nothing but itself. */
public final class QuizModule {
    /** The Gson the quiz converter reads quiz files with. */
    public Gson provideQuizService() {
        return new Gson();
    }
}
