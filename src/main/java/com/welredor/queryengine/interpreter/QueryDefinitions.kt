package com.welredor.queryengine.interpreter

import app.query.interpret.Expression
import app.query.interpret.QJsonSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The queries of a project definition: the query expressions by id (a) and the lookup tables their
 * indexes point into: literals (b), events (c), properties (d), matchers (e) and subexpressions (h).
 */
@Serializable
data class QueryDefinitions(
    val a: Map<String, @Serializable(with = QJsonSerializer::class) Expression>,
    val b: List<JsonElement> = emptyList(),
    val c: List<Set<String>> = emptyList(),
    val d: List<List<String>> = emptyList(),
    val e: List<JsonElement>? = null,
    val h: List<@Serializable(with = QJsonSerializer::class) Expression>? = null,
)
