package app.error

class FlutterException(message: String, stack: String) : Exception(message) {
    init {
        // One frame per line of the Flutter stack, topped off with a marker frame carrying the message.
        stackTrace = mutableListOf<StackTraceElement>().apply {
            addAll(
                stack.trim().split("\n").map {
                    StackTraceElement(it, ".", ".", 0)
                }
            )
            add(
                StackTraceElement(
                    "Flutter",
                    "Exception",
                    message,
                    0
                )
            )
        }.toTypedArray()
    }
}
