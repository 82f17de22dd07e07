package app.injection;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import core.AppComponentBase;
import core.CoreComponent;

public final class ObjectToStringConverterProvider implements r30.k_2 {

    public final AppComponentBase appComponent;

    public ObjectToStringConverterProvider(AppComponentBase appComponentBase) {
        this.appComponent = appComponentBase;
    }

    /**
     * Looks the converter up on each call without caching it. The cast requires appComponent to
     * also implement CoreComponent.
     */
    @Override
    public final Object get() {
        ObjectToStringConverter provideObjectToStringConverter = ((CoreComponent) this.appComponent).provideObjectToStringConverter();
        r30.j_2.checkNotNullFromComponent(provideObjectToStringConverter);
        return provideObjectToStringConverter;
    }
}
