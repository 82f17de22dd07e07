// Stand-in for the brivetro tracking SDK (see BeagleNative): the audiences of one group.
package ch.brivetro.digital.audience;

import java.util.List;

public final class Audiences {
    private final List<String> audiences;

    public Audiences(List<String> audiences) {
        this.audiences = audiences;
    }

    public List<String> getAudiences() {
        return audiences;
    }
}
