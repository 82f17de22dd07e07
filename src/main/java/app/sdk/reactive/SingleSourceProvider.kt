package app.sdk.reactive

/** Written from ObservableSourceMapper's call (its kind other than 0): maps a value to a source. */
interface SingleSourceProvider : (Any) -> Any
