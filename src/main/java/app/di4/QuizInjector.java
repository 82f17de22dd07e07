/*
 * Injects a QuizWinnerViewModel by building its winner check from app-level services. The
 * constructor creates memoized providers for the quiz database and the repository helper that
 * depends on it; inject then builds preference utils, user info, UserIdentity and a
 * LocalWinRepository fresh on each call and stores a new QuizWinnerManager in the view model.
 */
package app.di4;

import android.app.Application;
import android.content.Context;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.quiz.data.local.db.QuizDatabase;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;
import ch.valneza.unity.ui.base.di.BaseUnityModule;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideApplicationFactory;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import component.DaggerAppComponent;
import app.quiz.db.QuizRepositoryHelper;
import app.quiz.di.QuizDatabaseFactory;
import app.quiz.di.QuizModule;
import app.quiz.di.QuizRepositoryHelperFactory;
import local.LocalWinRepository;
import app.quiz.user.ApplicationInfo;
import identity.UserIdentity;
import app.quiz.winner.QuizWinnerViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import quiz3.QuizWinnerManager;

public final class QuizInjector implements Injector {
    public final DaggerAppComponent baseComponent;
    public final Provider databaseProvider;
    public final Provider repositoryProvider;

    public QuizInjector(QuizModule quizModule, DaggerAppComponent appComponentBase) {
        this.baseComponent = appComponentBase;
        // ApplicationContextProvider with id 0 supplies the application Context for the database.
        this.databaseProvider = DoubleCheck.provider(new QuizDatabaseFactory(quizModule, new ApplicationContextProvider(appComponentBase, 0)));
        // Built on the memoized database provider, so helper and database come from one source for
        // the life of this injector.
        this.repositoryProvider = DoubleCheck.provider(new QuizRepositoryHelperFactory(quizModule, this.databaseProvider));
    }

    @Override
    public void inject(QuizWinnerViewModel quizWinnerViewModel) {
        DaggerAppComponent appComponent = this.baseComponent;
        // The Firebase config is fetched first, so a null there throws NullPointerException before
        // anything else is built.
        FirebaseConfigValuesProvider provideFirebaseConfigValuesProvider = appComponent.getFirebaseConfigValuesProvider();
        Preconditions.checkNotNullFromComponent(provideFirebaseConfigValuesProvider);
        BaseUnityModule baseUnityModule = appComponent.baseUnityModule;
        Application provideApplication = BaseUnityModule_ProvideApplicationFactory.provideApplication(baseUnityModule);
        Preconditions.checkNotNullFromComponent(provideApplication);
        UnityDataConfig provideUnityDataConfig = appComponent.provideUnityDataConfig();
        Preconditions.checkNotNullFromComponent(provideUnityDataConfig);
        // Same chain QuizComponentImpl wires through factories, done here by direct construction.
        UnityPreferenceUtils unityPreferenceUtils = new UnityPreferenceUtils(provideApplication, provideUnityDataConfig);
        Context provideContext = BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.provideContext$unity_ui_base_release(baseUnityModule);
        Preconditions.checkNotNullFromComponent(provideContext);
        UserInfoUtils userInfoUtils = new UserInfoUtils(unityPreferenceUtils, provideContext);
        // The Application is looked up again for ApplicationInfo, with its own null check.
        Application provideApplication2 = BaseUnityModule_ProvideApplicationFactory.provideApplication(baseUnityModule);
        Preconditions.checkNotNullFromComponent(provideApplication2);
        UserIdentity userIdentity = new UserIdentity(userInfoUtils, new ApplicationInfo(provideApplication2));
        // Only these two come from memoized providers; repeated inject calls reuse them, while the
        // objects built around them are new each time.
        QuizRepositoryHelper quizRepositoryHelper = (QuizRepositoryHelper) this.repositoryProvider.get();
        QuizDatabase quizDatabase = (QuizDatabase) this.databaseProvider.get();
        AppDispatchers appDispatchers = appComponent.getAppDispatchers();
        Preconditions.checkNotNullFromComponent(appDispatchers);
        LocalWinRepository localWinRepository = new LocalWinRepository(quizRepositoryHelper, quizDatabase, appDispatchers);
        // AppDispatchers are fetched again for the manager and checked again.
        AppDispatchers appDispatchers2 = appComponent.getAppDispatchers();
        Preconditions.checkNotNullFromComponent(appDispatchers2);
        // The only field set; a second inject call replaces it with a new manager.
        quizWinnerViewModel.isWinnerUseCase = new QuizWinnerManager(provideFirebaseConfigValuesProvider, userIdentity, localWinRepository, appDispatchers2);
    }
}
