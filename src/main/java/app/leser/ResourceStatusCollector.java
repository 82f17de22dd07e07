/*
 * Feeds a flow of Resource lists into a LeserViewModel. On SUCCESS it publishes non-null data to
 * items, calls onItemsLoaded, and then sets loadState. On ERROR it only sets loadState to ERROR.
 */
package app.leser;

import ch.valneza.unity.sdk.model.data.Status;
import ch.valneza.unitysdk.data.repository.util.Resource;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResourceStatusCollector
        implements FlowCollector {

    public final LeserViewModel viewModel;

    public ResourceStatusCollector(LeserViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Resource it = (Resource) value;
        switch (it.getStatus()) {
            case SUCCESS: {
                // A SUCCESS with null data leaves items unchanged and skips onItemsLoaded, but
                // still marks loadState as SUCCESS.
                List data = (List) it.getData();
                if (data != null) {
                    this.viewModel.items.setValue(data);
                    // items is set first, so onItemsLoaded can already read the new list.
                    this.viewModel.onItemsLoaded();
                }
                this.viewModel.loadState.setValue(Status.SUCCESS);
                break;
            }
            case ERROR: {
                this.viewModel.loadState.setValue(Status.ERROR);
                break;
            }
            // Any other status changes nothing. emit always returns Unit directly and never
            // suspends.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
