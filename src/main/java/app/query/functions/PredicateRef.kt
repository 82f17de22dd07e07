package app.query.functions

/** A parsed subexpression that predicates refer to by its index; [dispatch] is the parsed query. */
data class PredicateRef(val dispatch: Any, val index: Int)

/** The name the interpreter gives a subexpression reference. */
typealias SubexpressionIdentifier = PredicateRef
