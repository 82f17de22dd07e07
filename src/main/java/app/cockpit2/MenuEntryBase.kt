/*
 * Sealed root type for menu entries; its subclasses must share this package and module.
 */
package app.cockpit2

sealed class MenuEntryBase
