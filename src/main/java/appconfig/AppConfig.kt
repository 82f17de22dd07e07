package appconfig

/**
 * The app variant flags under the package some files import them from; they are config.AppConfig.
 */
typealias AppConfig = config.AppConfig
