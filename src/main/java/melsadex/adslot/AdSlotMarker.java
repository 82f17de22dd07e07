/*
 * An empty interface with no members; implementing it only adds the type.
 */
package melsadex.adslot;

public interface AdSlotMarker { }
