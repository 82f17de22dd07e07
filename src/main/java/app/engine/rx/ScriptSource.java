/*
 * Supplies script text as an RxJava Observable of strings.
 */
package app.engine.rx;

import io.reactivex.Observable;

public interface ScriptSource {
    Observable<String> getScript();
}
