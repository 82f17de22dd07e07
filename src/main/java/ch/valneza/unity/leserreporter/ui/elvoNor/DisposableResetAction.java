/*
 * Adapts two unrelated zero-argument actions to Kotlin's Function0: one builds the ElvoNor
 * fragment's view-model factory, and the other disposes whatever Disposable an AtomicReference
 * holds and leaves a disposed placeholder behind. The constructor fixes caseId and target, and
 * invoke casts target to the type its case expects, so a mismatched pair fails with
 * ClassCastException.
 */
package ch.valneza.unity.leserreporter.ui.elvoNor;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared lambda class: caseId selects which lambda body runs.
public final class DisposableResetAction implements Function0 {
    public final int caseId;
    public final Object target;

    public DisposableResetAction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return LeserReporterElvoNorFragment.createViewModelFactory((LeserReporterElvoNorFragment) this.target);
            // Any caseId other than 0 lands here, so target must be an AtomicReference holding a
            // Disposable or null.
            default:
                // Swap in an already-disposed placeholder and dispose the previous one
                Disposable placeholder = Disposables.disposed();
                // getAndSet makes the swap atomic, so when two callers race only one receives the
                // old Disposable; the other gets the placeholder, whose dispose does nothing.
                Disposable disposable = (Disposable) ((AtomicReference) target).getAndSet(placeholder);
                // The reference may still be empty, in which case there is nothing to dispose.
                if (disposable != null) {
                    disposable.dispose();
                }
                return Unit.INSTANCE;
        }
    }
}
