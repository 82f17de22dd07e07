/*
 * Function adapter that passes a String to URLReplacer.emptyValue and returns its result.
 */
package app.url;

import ch.valneza.unity.push.data.utils.URLReplacer;

import kotlin.jvm.functions.Function1;

public final class UrlReplacerFunction implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails the cast with ClassCastException.
        return URLReplacer.emptyValue((String) obj);
    }
}
