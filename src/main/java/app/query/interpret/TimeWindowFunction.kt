/*
 * Builds a time-window query from a Query2 and two numbers: the first argument is evaluated as the
 * query, the second as the range and the third as the duration.
 */
package app.query.interpret

import app.query.functions.Query2

class TimeWindowFunction(val interpreter: Interpreter) :
    Function3<Lookups, String, List<Expression>, Any> {
    override operator fun invoke(
        config: Lookups,
        name: String,
        args: List<Expression>,
    ): Any {
        // A missing third argument defaults to 100
        val fullArgs =
            interpreter.addDefaults(
                args,
                3,
                LongValue(100L),
            )

        require(fullArgs.size == 3)
        // Named arguments tie positions to parameters, so the defaulted third slot always becomes
        // the duration.
        return interpreter.queries.timeWindow(
            query = interpreter.evaluate(config, fullArgs[0]) as Query2,
            range = interpreter.evaluate(config, fullArgs[1]) as Number,
            duration = interpreter.evaluate(config, fullArgs[2]) as Number,
        )
    }
}
