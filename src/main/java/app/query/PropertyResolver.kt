package app.query

import app.json.JsonAccessor

/** The JSON reader through which the predicates read event values. */
typealias PropertyResolver = JsonAccessor
