package com.welredor.android.engine

import com.welredor.android.engine.model.Event

/** The engine's intake of tracked events: each batch updates the query states. */
interface EngineEventTracker {
    fun processEvents(events: List<Event>)
}
