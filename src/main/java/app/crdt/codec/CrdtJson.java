/*
 * Converts a CRDTState to JSON in two stages: toJsonElement builds a raw array from the state's
 * payload and optional command list, then simplify prunes it. toJson, toString and toBytes chain
 * these stages and add string and UTF-8 encoding. A payload is either a list of values, rendered
 * one element per item, or a number or string group. For a group, dispatch routes the limit
 * variant to one of four function objects per slot. All members are static, and INSTANCE is the
 * only instance.
 */
package app.crdt.codec;

import com.welredor.queryengine.state.CRDTState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Renders a {@link CRDTState} to JSON.
 */
public final class CrdtJson {
    public static final CrdtJson INSTANCE = new CrdtJson();

    private CrdtJson() {}

    /** Drops null-valued object entries, turns empty arrays into null and unwraps single-element arrays. */
    public static JsonElement simplify(JsonElement e) {
        // The empty check must come before the single-element unwrap, so [[]] unwraps to [], which
        // then becomes null, while [[1,2]] becomes [1,2].
        if (e instanceof JsonArray && ((JsonArray) e).isEmpty()) return JsonNull.INSTANCE;
        if (e instanceof JsonArray && ((JsonArray) e).size() == 1) return simplify(((JsonArray) e).get(0));
        if (e instanceof JsonArray) {
            List<JsonElement> items = new ArrayList<>();
            for (JsonElement it : (JsonArray) e) items.add(simplify(it));
            return new JsonArray(items);
        }
        if (e instanceof JsonObject) {
            Map<String, JsonElement> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
                // The null test looks at the original value, so a child that only simplifies to
                // null stays: {"a":[]} becomes {"a":null}, while {"a":null} becomes {}.
                if (!(entry.getValue() instanceof JsonNull))
                    m.put(entry.getKey(), simplify(entry.getValue()));
            }
            return new JsonObject(m);
        }
        // Primitives and JsonNull fall through unchanged.
        return e;
    }

    /** Prints one command: an optional {@code "b"} + bound prefix, the operation's letter and, unless it is 1, its count. */
    public static final String _access$printPrimitiveCommands_QrnjfeM$printOne(Op op) {
        // Only Add and Mul carry a bound. An Add with bound 3 and count 2 prints b3p2, and
        // a Max with count 1 prints v.
        String prefix = "";
        if (op instanceof Add) {
            Numeric bound = ((Add) op).getBound();
            if (bound != null) prefix = "b" + bound.getNumber().toString();
        } else if (op instanceof Mul) {
            Numeric bound = ((Mul) op).getBound();
            if (bound != null) prefix = "b" + bound.getNumber().toString();
        }
        // Any count other than 1, including 0 or a negative one, is appended as is; a Mul with no
        // bound and count 0 prints m0.
        return op.getN() == 1 ? new StringBuilder(prefix).append(kindChar(op)).toString()
                : new StringBuilder(prefix).append(kindChar(op)).append(op.getN()).toString();
    }

    public static final String _access$stringify(CrdtJson json, Numeric number) {
        // Renders the Numeric through its underlying Number's toString; the CrdtJson argument
        // plays no part.
        return number.getNumber().toString();
    }

    public static final JsonElement access$toSimple(CrdtJson json, CRDTState state) {
        // Returns the raw form from toJsonElement; simplify is not applied here.
        return toJsonElement(state);
    }

    // Applies the function that matches the variant of the limit
    public static Object dispatch(IsPlayedCallback v, Function1 fu, Function1 fw,
                                  Function1 fl, Function1 fc) {
        // Variants are tested in a fixed order, and exactly one function is invoked per call; a
        // limit matching none of the four throws NoWhenBranchMatchedException.
        if (v instanceof Unbounded) return fu.invoke(v);
        if (v instanceof WindowedState) return fw.invoke(v);
        if (v instanceof UniqueLimitState) return fl.invoke(v);
        if (v instanceof CountLimit) return fc.invoke(v);
        throw new NoWhenBranchMatchedException();
    }

    // Single-letter code of an operation: p / m / v / n
    public static final char kindChar(Op v) {
        if (v instanceof Add)        return 'p';
        if (v instanceof Mul) return 'm';
        if (v instanceof Max)      return 'v';
        if (v instanceof Min) return 'n';
        throw new NoWhenBranchMatchedException();
    }

    /** Builds the JSON form of a state before {@link #simplify} is applied. */
    public static JsonElement toJsonElement(CRDTState state) {
        // An error state becomes its message string and Absent becomes JSON null; only a Value
        // proceeds.
        CRDTValue sc = state.a;
        if (sc instanceof StateError) {
            return JsonElementKt.JsonPrimitive(((StateError) sc).message);
        }
        if (sc instanceof Absent) return JsonNull.INSTANCE;
        if (!(sc instanceof Value)) throw new NoWhenBranchMatchedException();

        // The cast expects a Value here to hold a StateNode, and anything else raises
        // ClassCastException.
        StateNode st = (StateNode) ((Value) sc).value;
        List<JsonElement> parts;

        StateNode2 pv = st.getPayload();
        if (pv instanceof ListPayload) {
            List<CRDTValue<?>> items = ((ListPayload) pv).items;
            List<JsonElement> l = new ArrayList<>(items.size());
            // Items map one to one onto array elements, so list length is preserved; a Value item
            // must hold a Numeric, or the cast fails.
            for (CRDTValue it : items) {
                JsonElement el;
                if (it instanceof Absent)      el = JsonNull.INSTANCE;
                else if (it instanceof StateError)
                    el = JsonElementKt.JsonPrimitive(((StateError) it).message);
                else if (it instanceof Value)
                    el = JsonElementKt.JsonPrimitive(((Numeric) ((Value) it).value).getNumber());
                else throw new NoWhenBranchMatchedException();
                l.add(el);
            }
            parts = l;
        }
        else if (pv instanceof NumberGroup) {
            IsPlayedCallback va = ((NumberGroup) pv).getValue();
            // The same limit is dispatched three times, once per slot, with a different function
            // set for each: an optional leading part, an optional primitive s, and the object x3.
            JsonElement limitPart = (JsonElement) dispatch(va, UnboundedToJson.INSTANCE, WindowedStateToJson.INSTANCE, UniqueLimitStateToJson.INSTANCE, IndexedNameMapper.INSTANCE);
            JsonPrimitive s = (JsonPrimitive) dispatch(va, ClearValueFn.INSTANCE, NumberJsonMapper.INSTANCE, BValueNumberMapper.INSTANCE, ANumberMapper.INSTANCE);
            JsonObject x3 = (JsonObject) dispatch(va, JsonOrCleanFn.Companion.getToJsonObject(), WindowedGroupToJson.INSTANCE, UniqueLimitGroupToJson.INSTANCE, GroupToJson.INSTANCE);
            List<JsonElement> lb = CollectionsKt.createListBuilder();
            // Null results are skipped, but x3 is always added, so parts holds between one and
            // three elements.
            if (limitPart != null) lb.add(limitPart);
            if (s != null) lb.add(s);
            lb.add(x3);
            parts = CollectionsKt.build(lb);
        }
        else if (pv instanceof StringGroup) {
            IsPlayedCallback va = ((StringGroup) pv).getValue();
            JsonElement limitPart = (JsonElement) dispatch(va, UnboundedToJson.INSTANCE, WindowedStateToJson.INSTANCE, UniqueLimitStateToJson.INSTANCE, IndexedNameMapper.INSTANCE);
            // String groups share the leading-part functions with number groups but use their own
            // functions for s and x3.
            JsonPrimitive s = (JsonPrimitive) dispatch(va, NullStateMapper.INSTANCE, WindowedKeyToJsonPrimitive.INSTANCE, UniqueLimitToJsonPrimitive.INSTANCE, StringToJsonLambda.INSTANCE);
            JsonObject x3 = (JsonObject) dispatch(va, SnapshotAToJson.INSTANCE, SnapshotBToJson.INSTANCE, SnapshotCToJson.INSTANCE, SnapshotJsonOrClean.Companion.getMAP());
            List<JsonElement> lb = CollectionsKt.createListBuilder();
            if (limitPart != null) lb.add(limitPart);
            if (s != null)         lb.add(s);
            lb.add(x3);
            parts = CollectionsKt.build(lb);
        }
        else throw new NoWhenBranchMatchedException();

        JsonArray out;
        List<?> cmds = st.getCommands();
        if (cmds != null) {
            List<JsonElement> allOut = CollectionsKt.createListBuilder(parts.size() + 1);
            // Commands are joined with empty separator, prefix and postfix; the limit of -1 means
            // no truncation, so the "..." marker is never used.
            allOut.add(JsonElementKt.JsonPrimitive(CollectionsKt.joinToString((Iterable<Op>) cmds, "", "", "", -1, "...", PrimitiveOperationPrinter.INSTANCE)));
            // When commands exist, their joined string is always the first array element, ahead of
            // the payload parts.
            allOut.addAll(parts);
            out = new JsonArray(CollectionsKt.build(allOut));
        } else {
            out = new JsonArray(parts);
        }
        return out;
    }

    /** The simplified JSON form of a state. */
    @JvmStatic
    public static JsonElement toJson(CRDTState state) {
        // A list payload holding the single item 7 and no commands builds [7], which simplify
        // unwraps to 7.
        return simplify(toJsonElement(state));
    }

    /** The simplified JSON form of a state, encoded as a string. */
    @JvmStatic
    public static String toString(CRDTState state) {
        // Encoding uses the default Json configuration.
        Json format = Json.Default;
        JsonElement element = toJson(state);
        return format.encodeToString(JsonElement.Companion.serializer(), element);
    }

    /** {@link #toString(CRDTState)} encoded as UTF-8 bytes. */
    @JvmStatic
    public static byte[] toBytes(CRDTState state) {
        // The UTF-8 bytes of toString's output.
        return StringsKt.encodeToByteArray(toString(state));
    }
}
