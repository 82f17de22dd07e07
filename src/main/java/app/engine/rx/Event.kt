package app.engine.rx

/** The engine's event, as the engine's helpers in this package name it. */
typealias Event = com.welredor.android.engine.model.Event
