package app.query.functions

/**
 * An Aho-Corasick automaton read from a project's matcher table: per state, the characters that
 * leave it ([trans]), their target states ([next]), the failure link ([failure]) and whether a
 * pattern ends there ([output]).
 */
class FsmIdentifier(
    val trans: Array<CharArray>,
    val next: Array<IntArray>,
    val failure: IntArray,
    val output: BooleanArray,
)
