/*
 * Loads text and config off the calling coroutine: each method passes a unit of work and the
 * caller's continuation to m_2.withContext with c_2.INSTANCE and returns what that call returns.
 * readText runs an AdPlayerHtmlLoader and readCachedText an AdCoreScriptLoader, both for the given
 * path, and both resolve to a Try<String>. prefetch runs an InterpreterHelper and resolves to a
 * ConfigProvider.
 */
package ads.assets;

import android.content.Context;

import h70.m1_2;
import h70.m_2;

import kotlin.coroutines.Continuation;

import r70.c_2;

public final class FileCacheReader {
    public static final FileCacheReader instance = new FileCacheReader();

    public final Object readText(String path, Context context, Continuation<? super Try<String>> continuation) {
        m1_2 dispatchers = m1_2.INSTANCE;
        return m_2.withContext(c_2.INSTANCE, (scope, cont) -> new AdPlayerHtmlLoader(context).invoke(path, cont), continuation);
    }

    public final Object readCachedText(String path, Context context, Continuation<? super Try<String>> continuation) {
        m1_2 dispatchers = m1_2.INSTANCE;
        return m_2.withContext(c_2.INSTANCE, (scope, cont) -> new AdCoreScriptLoader(context).invoke(path, cont), continuation);
    }

    public static Object prefetch$default(FileCacheReader reader, Context context, boolean flag, Continuation continuation, int flags, Object marker) {
        // Bit value 2 in flags marks flag as omitted, so it becomes false: flags 2 passes false,
        // while flags 0 keeps the caller's flag. The marker argument is ignored.
        if ((flags & 2) != 0) flag = false;
        return reader.prefetch(context, flag, continuation);
    }

    public final Object prefetch(Context context, boolean flag, Continuation<? super ConfigProvider> continuation) {
        m1_2 dispatchers = m1_2.INSTANCE;
        return m_2.withContext(c_2.INSTANCE, new InterpreterHelper(context, flag, null), continuation);
    }
}
