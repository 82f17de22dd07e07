package app.engine.rx

/** Follows the query engine's work; the engine and the SDK component take one optionally. */
interface EngineTracker
