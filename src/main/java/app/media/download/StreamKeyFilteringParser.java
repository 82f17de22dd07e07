/*
 * Wraps another Parser so that once it has parsed a stream, the stored stream keys are applied to
 * the result by asking it for a copy.
 */
package app.media.download;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import parsing.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class StreamKeyFilteringParser implements Parser {
    public final Parser parser;
    public final List streamKeys;

    public StreamKeyFilteringParser(Parser parser, List<StreamKey> list) {
        this.parser = parser;
        this.streamKeys = list;
    }

    @Override // parsing.Parser
    public final StreamKeyCopyable parse(Uri uri, InputStream inputStream) throws IOException {
        // The delegate's result must implement StreamKeyCopyable, or this cast throws
        // ClassCastException.
        StreamKeyCopyable streamKeyCopyable = (StreamKeyCopyable) this.parser.parse(uri, inputStream);
        List list = this.streamKeys;
        // A null or empty key list skips copying and returns the parsed result itself.
        return (list == null || list.isEmpty()) ? streamKeyCopyable : (StreamKeyCopyable) streamKeyCopyable.copy(list);
    }
}
