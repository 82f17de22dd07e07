/*
 * Tracks an event by name, with or without its properties.
 */
package com.welredor.android

interface EventTracker {
    fun track(eventName: String)
    fun track(eventName: String, eventProperties: EventProperties?)
}
