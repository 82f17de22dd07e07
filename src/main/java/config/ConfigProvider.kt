package config

import di.Injector

/**
 * An activity that carries its own injector (the quiz activities): it builds its component on
 * the first inject and keeps it for the screens it hosts.
 */
interface ConfigProvider {
    fun getInjector(): Injector
}
