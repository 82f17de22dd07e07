/*
 * Only invoke is implemented, and its outcome depends solely on the final int captured at
 * construction; repeated calls on one instance always behave the same way.
 */
package app.compat;

import player.util.ListenerEvent;

public final class IntTypedConsumerD implements ListenerEvent, player.event.Identifiable
{
	public final int type;
	
	public IntTypedConsumerD(int type)
	{
		this.type = type;
	}
	
	@Override
	public final void invoke(Object listener)
	{
		// Type 0 always throws; the other types do nothing.
		switch (this.type)
		{
		default: 
			return;
		case 0: 
			throw androidx.media3.session.legacy.q1_2.a(listener);
		}
	}
}
