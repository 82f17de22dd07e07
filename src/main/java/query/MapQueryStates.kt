package query

/** The query states over a plain map, as the engine stores them. */
typealias MapQueryStates = app.query.functions.QueryStateMap
