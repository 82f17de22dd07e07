package logging

/**
 * The SDK's logger under the name its engine and alias files import; it is app.sdk.logging.Logger.
 */
typealias Logger = app.sdk.logging.Logger
