// Stand-in for the brivetro tracking SDK (see BeagleNative): the answer to an audience request.
package ch.brivetro.digital.audience;

public final class AudienceProvider {
    private AudienceProvider() {
    }

    public interface AudienceCallback {
        void onSuccess(Audiences audiences);

        void onError(Throwable error);
    }
}
