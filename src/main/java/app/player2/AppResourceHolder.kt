package app.player2

/**
 * What the quiz screens hand to the quiz component from the app's settings: the base URL of the
 * quiz file host, which the quiz API is built on.
 */
class AppResourceHolder(val quizFileHostUrl: String)
