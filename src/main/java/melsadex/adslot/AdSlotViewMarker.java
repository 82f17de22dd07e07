/*
 * An empty interface that declares no methods; implementing it adds only the type.
 */
package melsadex.adslot;

public interface AdSlotViewMarker { }
