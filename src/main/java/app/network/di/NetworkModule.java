/*
 * Declares the Dagger bindings for the app's HTTP API interfaces. Every provider method takes the
 * component's Retrofit and returns Retrofit.create for one interface, a runtime proxy whose
 * methods issue the requests described by that interface's annotations. The per-service factory
 * classes call these methods from their get() and reject a null result. All twelve bindings are
 * marked @AppScope.
 */
package app.network.di;

import ch.valneza.tmn.data.api.AnalyticsService;
import ch.valneza.tmn.data.api.AuthorDetailsService;
import ch.valneza.tmn.data.api.MailgunService;
import ch.valneza.tmn.data.api.MapService;
import ch.valneza.tmn.data.api.OneIdService;
import ch.valneza.tmn.data.api.StoryActivityService;
import ch.valneza.tmn.data.api.StoryVisitorsService;
import ch.valneza.tmn.data.api.TdaRecommenderService;
import ch.valneza.tmn.data.api.UserAvatarService;
import ch.valneza.tmn.data.api.UserService;
import ch.valneza.tmn.data.api.UserStatisticService;
import ch.valneza.tmn.data.api.WidgetService;
import ch.valneza.unity.di.AppScope;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * The app's Retrofit services; the Retrofit is the component's, built on the API base URL of the
 * app's settings (UnityDataConfig).
 */
@Module
public final class NetworkModule {

    /**
     * Holds no state, so one instance can serve all twelve bindings.
     */
    public NetworkModule() {}

    @AppScope
    @Provides
    public final AnalyticsService provideAnalyticsService(Retrofit retrofit) {
        return retrofit.create(AnalyticsService.class);
    }

    @AppScope
    @Provides
    public final AuthorDetailsService provideAuthorDetailsService(Retrofit retrofit) {
        return retrofit.create(AuthorDetailsService.class);
    }

    @AppScope
    @Provides
    public final MailgunService provideMailgunService(Retrofit retrofit) {
        return retrofit.create(MailgunService.class);
    }

    @AppScope
    @Provides
    public final MapService provideMapService(Retrofit retrofit) {
        return retrofit.create(MapService.class);
    }

    @AppScope
    @Provides
    public final OneIdService provideOneIdService(Retrofit retrofit) {
        return retrofit.create(OneIdService.class);
    }

    @AppScope
    @Provides
    public final StoryActivityService provideStoryActivityService(Retrofit retrofit) {
        return retrofit.create(StoryActivityService.class);
    }

    @AppScope
    @Provides
    public final StoryVisitorsService provideStoryVisitorsService(Retrofit retrofit) {
        return retrofit.create(StoryVisitorsService.class);
    }

    @AppScope
    @Provides
    public final TdaRecommenderService provideTdaRecommenderService(Retrofit retrofit) {
        return retrofit.create(TdaRecommenderService.class);
    }

    @AppScope
    @Provides
    public final UserAvatarService provideUserAvatarService(Retrofit retrofit) {
        return retrofit.create(UserAvatarService.class);
    }

    @AppScope
    @Provides
    public final UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @AppScope
    @Provides
    public final UserStatisticService provideUserStatisticService(Retrofit retrofit) {
        return retrofit.create(UserStatisticService.class);
    }

    @AppScope
    @Provides
    public final WidgetService provideWidgetService(Retrofit retrofit) {
        return retrofit.create(WidgetService.class);
    }

    /**
     * Takes an int it never reads and yields the same stateless module as the no-argument
     * constructor.
     */
    public NetworkModule(int i) {}
}
