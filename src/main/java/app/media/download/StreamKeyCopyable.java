/*
 * Contract for a parsed result that can copy itself from a list of stream keys.
 */
package app.media.download;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public interface StreamKeyCopyable {
    Object copy(List<StreamKey> list);
}
