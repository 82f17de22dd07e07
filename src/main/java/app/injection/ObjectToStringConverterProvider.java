package app.injection;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import component.DaggerAppComponent;

public final class ObjectToStringConverterProvider implements dagger.internal.Provider {

    public final DaggerAppComponent appComponent;

    public ObjectToStringConverterProvider(DaggerAppComponent appComponentBase) {
        this.appComponent = appComponentBase;
    }

    /**
     * Looks the converter up on each call without caching it. The cast requires appComponent to
     * also implement DaggerAppComponent.
     */
    @Override
    public final Object get() {
        ObjectToStringConverter provideObjectToStringConverter = this.appComponent.provideObjectToStringConverter();
        dagger.internal.Preconditions.checkNotNullFromComponent(provideObjectToStringConverter);
        return provideObjectToStringConverter;
    }
}
