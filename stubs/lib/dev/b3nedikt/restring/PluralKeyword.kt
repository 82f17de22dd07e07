// Stand-in for dev.b3nedikt.restring:restring (PluralKeyword), which no registry here serves: the
// quantity keywords of a plurals resource.
package dev.b3nedikt.restring

enum class PluralKeyword { ZERO, ONE, TWO, FEW, MANY, OTHER }
