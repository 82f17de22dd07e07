/*
 * Chooses a progressive media extractor from a format's container MIME type, and also acts as a
 * listener that reports playback state 1.
 */
package app.compat;

import java.util.List;

import jp.x1_2;

public final class ProgressiveExtractorFactory implements qb0.b0_2, n2.x_2, iq.g_2, qq.g_2 {
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return false;
    }

    @Override
    public final qq.i_2 createProgressiveMediaExtractor(int formatId, x1_2 format, boolean useFlags, List closedCaptionFormats, qp.n0_2 output, kp.u0_2 drmSessionManager) {
        String mimeType = format.containerMimeType;
        // Text types get null. Matroska wraps wp.f_2(1); anything else wraps yp.o_2 with flag 4
        // when useFlags is set and 0 otherwise, passing the caption formats and output through.
        return ir.l0_2.isText(mimeType) ? null : new qq.e_2(ir.l0_2.isMatroska(mimeType) ? new wp.f_2(1) : new yp.o_2(useFlags ? 4 : 0, null, null, closedCaptionFormats, output), formatId, format);
    }

    @Override
    public final void invoke(Object obj) {
        ((k2.i1_2) obj).onPlaybackStateChanged(1);
    }

    @Override
    public final void invoke(Object obj, qb0.o_2 callback) {
        // Null is accepted silently; any other object throws ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
