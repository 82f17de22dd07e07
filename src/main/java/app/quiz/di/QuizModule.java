package app.quiz.di;

import android.content.Context;

import com.google.gson.Gson;

import app.player2.AppResourceHolder;
import app.quiz.db.QuizRepositoryHelper;
import ch.valneZa.i20Min.quiz.data.local.db.QuizDao;
import ch.valneZa.i20Min.quiz.data.local.db.QuizDatabase;
import ch.valneza.unitysdk.data.AppDispatchers;
import local.LocalQuizRepository;
import remote.QuizApi;
import remote.QuizBackend;
import retrofit2.Retrofit;

/** The quiz screens' module: the quiz's database, back end and file host API. */
public final class QuizModule {
    public final QuizBackend backend;

    /** backend: the quiz back end that the screens build from the app's settings. */
    public QuizModule(QuizBackend backend) {
        this.backend = backend;
    }

    /** The Gson the quiz converter reads quiz files with. */
    public Gson provideQuizService() {
        return new Gson();
    }

    public QuizDatabase provideQuizDatabase(Context context) {
        return QuizDatabase.Companion.buildDatabase(context);
    }

    public QuizDao provideQuizDao(QuizDatabase database) {
        return database.quizDao();
    }

    public LocalQuizRepository provideQuizStorage(QuizDao dao, QuizDatabase database, AppDispatchers appDispatchers) {
        return new LocalQuizRepository(dao, database, appDispatchers);
    }

    public QuizRepositoryHelper provideQuizRepositoryHelper(QuizDatabase database) {
        return database.quizRepositoryHelper();
    }

    /** The quiz back end the repositories of users, answers, winners and logo locations call. */
    public QuizBackend provideQuizSettings() {
        return backend;
    }

    /** The quiz file host's API on the base URL that the screens read from the app's settings. */
    public QuizApi provideQuizApi(AppResourceHolder appResourceHolder) {
        String url = appResourceHolder.getQuizFileHostUrl();
        if (url.isEmpty()) {
            throw new IllegalStateException("No quiz file host in the settings");
        }
        return new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(backend.getClient())
                .build()
                .create(QuizApi.class);
    }
}
