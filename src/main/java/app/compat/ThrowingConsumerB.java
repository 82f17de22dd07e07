/*
 * Its single method, invoke, throws on each call and never returns normally.
 */
package app.compat;

import player.util.ListenerEvent;

public final class ThrowingConsumerB implements ListenerEvent
{
	@Override
	public final void invoke(Object listener)
	{
		throw androidx.media3.session.legacy.q1_2.a(listener);
	}
}
