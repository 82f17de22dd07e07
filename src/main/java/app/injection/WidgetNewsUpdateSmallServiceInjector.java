package app.injection;

import app.widget.LocalDataRemoteViewsService;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import component.DaggerAppComponent;
import widgetdata.ArticleHistoryCallback;
import widgetdata.EventAggregator;
import widgetdata.WidgetDataUseCase;

/**
 * Populates a news widget's rows service: the stories from the article use case, their age and
 * the intent each row opens. A new set of helpers for every injected service.
 */
public final class WidgetNewsUpdateSmallServiceInjector implements WidgetNewsUpdateSmallServiceInjectorSubcomponent {
    public final AppComponent component;

    public WidgetNewsUpdateSmallServiceInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        LocalDataRemoteViewsService service = (LocalDataRemoteViewsService) instance;
        DaggerAppComponent baseComponent = component.appComponent;
        service.localDataUseCase = new WidgetDataUseCase(baseComponent.getArticleUseCase(),
            baseComponent.getFirebaseConfigValuesProvider(), baseComponent.provideDeviceConfiguration());
        service.timeOffsetUseCase = new ArticleHistoryCallback(
            new DiscoTimeUtils(baseComponent.provideUnityDomainConfig(), baseComponent.context()));
        service.intentBuilder = new EventAggregator(baseComponent.getFirebaseConfigValuesProvider());
    }
}
