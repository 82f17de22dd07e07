/*
 * Parses a JSON object of per-key serialized states into one of three limit variants, each wrapped
 * in a NumberGroup. Each builder converts every value with CRDTStateParser.toCRDTState into an
 * insertion-ordered map. sanitizeKeys then drops non-numeric keys and re-keys the rest by parsed
 * Numeric. The Object-typed interface methods cast the step to Numeric and delegate to the typed
 * overloads.
 */
package app.crdt.codec;

import com.welredor.queryengine.state.CRDTState;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Builds limit states from a JSON object of per-key states, each wrapped in a {@link NumberGroup}.
 */
public final class LimitFactory implements GroupPayloadFactory {
    public static final LimitFactory INSTANCE = new LimitFactory();
    private LimitFactory() {}

    /**
     * Keeps only the entries whose keys consist of digits and dots, keyed by their parsed number.
     */
    public static HashMap<Numeric, CRDTState> sanitizeKeys(LinkedHashMap<String, CRDTState> keyItemPairs) {
        // The capacity equals the input size with load factor 1.0, so at most as many entries as
        // the input fit without a resize.
        HashMap<Numeric, CRDTState> numeric = new HashMap<>(keyItemPairs.size(), 1.0F);
        for (Map.Entry<String, CRDTState> e : keyItemPairs.entrySet()) {
            boolean digits = true;
            for (int i = 0; i < e.getKey().length(); i++) {
                char c = e.getKey().charAt(i);
                // Only the character set is checked: "10" and "1.5" pass, "-3" and "1e3" are
                // dropped, and Character.isDigit also admits non-ASCII digits.
                if (c != '.' && !Character.isDigit(c)) { digits = false; break; }
            }
            // Keys that parse to equal Numerics overwrite one another, and the HashMap does not
            // keep the input order.
            if (digits) numeric.put(CRDTStateParser.parseNum(e.getKey()), e.getValue());
        }
        return numeric;
    }

    @Override
    public StateNode2 countLimit(int n, Object step, JsonObject states) {
        // A step that is not a Numeric throws ClassCastException here; the same holds for the two
        // overrides below.
        return countLimit(n, (Numeric) step, states);
    }

    @Override
    public StateNode2 uniqueLimit(int n, Object step, JsonObject states) {
        return uniqueLimit(n, (Numeric) step, states);
    }

    @Override
    public StateNode2 windowed(Object step, JsonObject states) {
        return windowed((Numeric) step, states);
    }

    public StateNode2 countLimit(int n, final Numeric step, JsonObject states) {
        // Every value is parsed, even those whose keys sanitizeKeys later drops.
        LinkedHashMap<String, CRDTState> byStr = new LinkedHashMap<>(MapsKt.mapCapacity(states.size()));
        for (Map.Entry<String, JsonElement> e : states.entrySet())
            byStr.put(e.getKey(), CRDTStateParser.toCRDTState(e.getValue()));
        final HashMap<Numeric, CRDTState> sanitized = sanitizeKeys(byStr);
        // The raw casts hand the Numeric step and the Numeric-keyed map to CountLimit unchanged.
        return new NumberGroup(new CountLimit(n, (Comparable) step, (Map) sanitized));
    }

    public StateNode2 uniqueLimit(int n, final Numeric step, JsonObject states) {
        LinkedHashMap<String, CRDTState> byStr = new LinkedHashMap<>(MapsKt.mapCapacity(states.size()));
        for (Map.Entry<String, JsonElement> e : states.entrySet())
            byStr.put(e.getKey(), CRDTStateParser.toCRDTState(e.getValue()));
        final HashMap<Numeric, CRDTState> sanitized = sanitizeKeys(byStr);
        return new NumberGroup(new UniqueLimitState(n, (Comparable) step, (Map) sanitized));
    }

    public StateNode2 windowed(final Numeric step, JsonObject states) {
        LinkedHashMap<String, CRDTState> byStr = new LinkedHashMap<>(MapsKt.mapCapacity(states.size()));
        for (Map.Entry<String, JsonElement> e : states.entrySet())
            byStr.put(e.getKey(), CRDTStateParser.toCRDTState(e.getValue()));
        final HashMap<Numeric, CRDTState> sanitized = sanitizeKeys(byStr);
        return new NumberGroup(new WindowedState((Comparable) step, (Map) sanitized));
    }
}
