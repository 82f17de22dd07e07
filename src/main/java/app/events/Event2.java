/*
 * Wraps a value so consumers can take it once: getContentIfNotHandled returns it the first time
 * and null afterwards, while peekContent always returns it.
 */
package app.events;

import org.jetbrains.annotations.Nullable;

public class Event2 {
	public boolean handled;
	public final  Object content;


	public Event2(Object  content) {
		this.content = content;
	}

	@Nullable
	public final Object getContentIfNotHandled() {
		if (this.handled) {
			return null;
		}
		this.handled = true;
		return this.content;
	}

	@Nullable
	public final Object peekContent() {
		return this.content;
	}
}
