/*
 * Four conditions: not roaming, battery not low, storage not low, and only while charging.
 */
package podcast.ads;

public enum NetworkConstraint {
    NotRoaming,
    BatteryNotLow,
    StorageNotLow,
    OnlyWhenCharging
}
