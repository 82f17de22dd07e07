package app.network.di;

import androidx.datastore.preferences.protobuf.y2_2;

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

import retrofit2.Retrofit;

public final class NetworkModule {

    public NetworkModule() {}

    @AppScope
    public final AnalyticsService provideAnalyticsService(Retrofit retrofit) {
        return (AnalyticsService) y2_2.e(retrofit, "retrofit", AnalyticsService.class, "create(...)");
    }

    @AppScope
    public final AuthorDetailsService provideAuthorDetailsService(Retrofit retrofit) {
        return (AuthorDetailsService) y2_2.e(retrofit, "retrofit", AuthorDetailsService.class, "create(...)");
    }

    @AppScope
    public final MailgunService provideMailgunService(Retrofit retrofit) {
        return (MailgunService) y2_2.e(retrofit, "retrofit", MailgunService.class, "create(...)");
    }

    @AppScope
    public final MapService provideMapService(Retrofit retrofit) {
        return (MapService) y2_2.e(retrofit, "retrofit", MapService.class, "create(...)");
    }

    @AppScope
    public final OneIdService provideOneIdService(Retrofit retrofit) {
        return (OneIdService) y2_2.e(retrofit, "retrofit", OneIdService.class, "create(...)");
    }

    @AppScope
    public final StoryActivityService provideStoryActivityService(Retrofit retrofit) {
        return (StoryActivityService) y2_2.e(retrofit, "retrofit", StoryActivityService.class, "create(...)");
    }

    @AppScope
    public final StoryVisitorsService provideStoryVisitorsService(Retrofit retrofit) {
        return (StoryVisitorsService) y2_2.e(retrofit, "retrofit", StoryVisitorsService.class, "create(...)");
    }

    @AppScope
    public final TdaRecommenderService provideTdaRecommenderService(Retrofit retrofit) {
        return (TdaRecommenderService) y2_2.e(retrofit, "retrofit", TdaRecommenderService.class, "create(...)");
    }

    @AppScope
    public final UserAvatarService provideUserAvatarService(Retrofit retrofit) {
        return (UserAvatarService) y2_2.e(retrofit, "retrofit", UserAvatarService.class, "create(...)");
    }

    @AppScope
    public final UserService provideUserService(Retrofit retrofit) {
        return (UserService) y2_2.e(retrofit, "retrofit", UserService.class, "create(...)");
    }

    @AppScope
    public final UserStatisticService provideUserStatisticService(Retrofit retrofit) {
        return (UserStatisticService) y2_2.e(retrofit, "retrofit", UserStatisticService.class, "create(...)");
    }

    @AppScope
    public final WidgetService provideWidgetService(Retrofit retrofit) {
        return (WidgetService) y2_2.e(retrofit, "retrofit", WidgetService.class, "create(...)");
    }

    public NetworkModule(int i) {}
}
