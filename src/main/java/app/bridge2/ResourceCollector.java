/*
 * Collects a flow of Resource values and hands each successful, non-null UnityArticle to the
 * onSuccess callback. An ERROR status throws, which ends the collection; any other status is
 * passed over and Unit is returned.
 */
package app.bridge2;

import ch.valneza.unity.sdk.model.data.UnityArticle;
import ch.valneza.unitysdk.data.repository.util.Resource;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResourceCollector implements FlowCollector {
    public final Function1 onSuccess;
    public ResourceCollector(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }


    @Override
    public Object emit(Object value, Continuation continuation) {
        Resource resource = (Resource) value;
        // Casting before the status check works even when data is null, since null casts to any
        // reference type.
        UnityArticle data = (UnityArticle) resource.getData();
        if (resource.getStatus() == Resource.Status.SUCCESS && data != null) {
            onSuccess.invoke(data);
        }

        if (resource.getStatus() == Resource.Status.ERROR) {
            // sneakyThrow throws by itself; the outer throw only lets the compiler see that the
            // branch ends.
            throw sneakyThrow(new Exception("No data found"));
        }

        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it, as Kotlin does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
