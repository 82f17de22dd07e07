// Stand-in for the globe SDK's (WhirlyGlobe-Maply) render controller interface; the SDK is not
// served. Only the thread mode that the app passes is kept.
package com.mousebird.maply;

public interface RenderControllerInterface {
    /** Where the SDK would do the work; the stand-in does it at once on the calling thread. */
    enum ThreadMode {
        ThreadCurrent,
        ThreadAny
    }
}
