package com.welredor.queryengine.interpreter

import app.query.interpret.Expression

object QJson {
    /** A command call, {"c": command, "i": arguments}. */
    data class FunctionCall(val a: String, val b: List<Expression>) : Expression
}
