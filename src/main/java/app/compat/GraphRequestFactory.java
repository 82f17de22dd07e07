/*
 * Builds Graph POST requests by delegating straight to GraphRequest.Companion.newPostRequest;
 * invoke is the shared kind switch.
 */
package app.compat;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import org.json.JSONObject;

public final class GraphRequestFactory implements qb0.a0_2, qn.w_2, n2.x_2 {
    public final int kind;

    public GraphRequestFactory(int i) {
        this.kind = i;
    }

    @Override
    public final GraphRequest createPostRequest(AccessToken destinationPath, String workerClassName, JSONObject bitmap, qn.d0_2 result) {
        // Passes the AccessToken, the path string, the JSON body and the qn.d0_2 callback through
        // unchanged and in that order.
        return GraphRequest.Companion.newPostRequest(destinationPath, workerClassName, bitmap, result);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                throw androidx.media3.session.legacy.q1_2.a(obj);
            default:
                ((u2.d_2) obj).getClass();
                return;
        }
    }
}
