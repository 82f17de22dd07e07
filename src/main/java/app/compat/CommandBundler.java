/*
 * Holds a kind tag and serves several callback roles: a five-int predicate, a kind-switched
 * invoke, and a factory that rebuilds an e3_2 from a Bundle whose keys are base-36 index strings.
 * Only invoke reads kind.
 */
package app.compat;

import android.os.Bundle;

import player.timeline.e3_2;
import player.timeline.h2_2;

public final class CommandBundler implements qb0.a0_2, va0.e_2, n2.x_2, z90.l_2 {
    public final int kind;

    public CommandBundler(int i) {
        this.kind = i;
    }

    @Override
    public final boolean evaluate(int sampleRate, int channelCount, int c2, int c1, int bitsPerSample) {
        // Two exact triples of the middle three arguments are accepted, and each also needs a
        // specific last argument or a first argument of 2.
        if (channelCount == 67 && c2 == 79 && c1 == 77 && (bitsPerSample == 77 || sampleRate == 2)) {
            return true;
        }
        return channelCount == 77 && c2 == 76 && c1 == 76 && (bitsPerSample == 84 || sampleRate == 2);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 never returns normally: it throws whatever q1_2.a builds from the
                // argument.
                throw androidx.media3.session.legacy.q1_2.a(obj);
            default:
                ((u2.d_2) obj).getClass();
                return;
        }
    }

    @Override
    public final z90.m_2 fromBundle(Bundle bundle) {
        // Integer.toString(n, 36) turns indices 0 to 6 into keys "0" to "6". Absent ints default
        // to -1 and absent longs to -9223372036854775807, and the nested bundle under "1" goes
        // through fromNullableBundle with h2_2.CREATOR.
        return new e3_2(null, bundle.getInt(Integer.toString(0, 36), -1), (h2_2) qb0.c_2.fromNullableBundle(h2_2.CREATOR, bundle.getBundle(Integer.toString(1, 36))), null, bundle.getInt(Integer.toString(2, 36), -1), bundle.getLong(Integer.toString(3, 36), -9223372036854775807L), bundle.getLong(Integer.toString(4, 36), -9223372036854775807L), bundle.getInt(Integer.toString(5, 36), -1), bundle.getInt(Integer.toString(6, 36), -1));
    }
}
