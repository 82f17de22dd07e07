/*
 * A one-argument Kotlin callback that branches on id: 0 forwards the argument as an UploadModel to
 * LeserReporterUploadFragment.handleUploadModel, and any other id refreshes a
 * StoryDetailsFragment's custom login wall. Every branch returns Unit.
 */
package ch.valneza.unity.leserreporter.ui.upload;

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;
import ch.valneza.unity.leserreporter.domain.upload.model.UploadModel;

import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadFunctionCallback implements Function1 {

    public final BaseFragment target;
    public final int id;

    public UploadFunctionCallback(BaseFragment target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object itObj) {
        int id = this.id;
        BaseFragment target = this.target;
        switch (id) {
            case 0:
                LeserReporterUploadFragment.handleUploadModel((LeserReporterUploadFragment) target, (UploadModel) itObj);
                return Unit.INSTANCE;
            default:
                ((Boolean) itObj).booleanValue();
                ((StoryDetailsFragment) target).getCustomLoginWall().refreshData();
                return Unit.INSTANCE;
        }
    }
}
