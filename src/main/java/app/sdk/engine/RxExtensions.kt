package app.sdk.engine

import app.sdk.logging.Logger
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Pairs start only once two items have arrived, because skip(2) drops the null seed and the
 * half-empty first pair; 1, 2, 3 gives (1,2), (2,3).
 */
fun <T> Observable<T>.pairWithPrevious(): Observable<Pair<T, T>> =
    scan(Pair<T?, T?>(null, null)) { previous, current -> Pair(previous.second, current) }
        .skip(2)
        .map { Pair(it.first!!, it.second!!) }

fun <T> Observable<T>.doOnNextWithIndex(
    func: (item: T, index: Int) -> Unit
): Observable<T> = this
    // Create a infinite sequence with indices starting with 0, and zip it with the observed items
    .zipWith(
        Iterable { generateSequence(0) { it + 1 }.iterator() },
        BiFunction<T, Int, Pair<T, Int>> { item, index -> Pair(item, index) }
    )
    .doOnNext { (data, index) ->
        // Perform the integration function on the item data and the index of the item
        func(data, index)
    }
    // Unwrap the original item Pair
    .map { it.first }

/**
 * Writes the header and then each item as separate log calls; an empty list logs only the header.
 */
fun <T> Maybe<List<T>>.log(logger: Logger, header: String) = doOnSuccess {
    logger.d { "\t$header" }
    it.forEach { item ->
        logger.d { "\t\t$item" }
    }
}

/**
 * Builds one multi-line message inside the log lambda, so formatting happens only if the logger
 * evaluates it.
 */
fun <T> Flowable<List<T>>.log(logger: Logger, header: String) = doOnNext {
    logger.d {
        val items = it.joinToString(
            prefix = "\t\t",
            separator = "\n\t\t"
        )

        "\t$header\n$items"
    }
}

/**
 * An empty list still logs the header prefix and the postfix.
 */
fun <T> Observable<List<T>>.log(logger: Logger, header: String) = doOnNext {
    logger.d {
        it.joinToString(
            prefix = "\t$header\n\t\t",
            separator = "\n\t\t",
            postfix = "\nWelredor: "
        )
    }
}
