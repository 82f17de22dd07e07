/*
 * Serializes a cached HTTP response's metadata as newline-terminated text and reads it back.
 * writeTo emits the status code, the request-sent time, the response-received time, the total
 * count of header values, and then one name:value line per value; readFrom must consume the lines
 * in exactly that order.
 */
package network.cache;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okio.BufferedSink;
import okio.BufferedSource;

import utils.HeaderUtils;

public final class CacheEntrySerializer {
    public static final CacheEntrySerializer INSTANCE = new CacheEntrySerializer();

    public final CacheResponse readFrom(BufferedSource reader) {
        try {
            // readUtf8LineStrict throws if the source ends before a newline, so a truncated entry
            // fails instead of yielding partial data.
            String readUtf8LineStrict = reader.readUtf8LineStrict();
            int parseInt = Integer.parseInt(readUtf8LineStrict);
            long parseLong = Long.parseLong(reader.readUtf8LineStrict());
            long parseLong2 = Long.parseLong(reader.readUtf8LineStrict());
            Headers.HeadersBuilder headersBuilder = new Headers.HeadersBuilder();
            int parseInt2 = Integer.parseInt(reader.readUtf8LineStrict());
            // The count line sets how many header lines follow; a count of 3 reads exactly three
            // lines, each handed to HeaderUtils.append.
            for (int i = 0; i < parseInt2; i++) {
                HeaderUtils.append(headersBuilder, reader.readUtf8LineStrict());
            }
            return new CacheResponse(parseInt, parseLong, parseLong2, headersBuilder.build(), null, null, 48, null);
        } catch (Throwable th) {
            // Any failure, including a NumberFormatException from a malformed number line,
            // propagates unchanged through rethrow.
            throw rethrow(th);
        }
    }

    public final void writeTo(CacheResponse value, BufferedSink writer) throws IOException {
        BufferedSink writeDecimalLong = writer.writeDecimalLong(value.code);
        // Byte 10 is the newline that ends every line, as readUtf8LineStrict requires when reading
        // back.
        byte b = (byte) 10;
        writeDecimalLong.writeByte(b);
        writer.writeDecimalLong(value.sentRequestAtMillis).writeByte(b);
        writer.writeDecimalLong(value.receivedResponseAtMillis).writeByte(b);
        Set<Map.Entry<String, List<String>>> entrySet = value.headers.map.entrySet();
        int i = 0;
        for (Map.Entry<String, List<String>> entry : entrySet) {
            // Counts values, not names: {A:[x,y], B:[z]} gives 3, matching the three lines written
            // below.
            i += entry.getValue().size();
        }
        writer.writeDecimalLong(i).writeByte(b);
        for (Map.Entry<String, List<String>> entry2 : entrySet) {
            String key = entry2.getKey();
            Iterator<String> it = entry2.getValue().iterator();
            while (it.hasNext()) {
                writer.writeUtf8(key).writeUtf8(":").writeUtf8(it.next()).writeByte(b);
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
