package app.sdk.reactive

/** Maps a value to a source (ObservableSourceMapper's kinds other than 0). */
interface SingleSourceProvider : (Any) -> Any
