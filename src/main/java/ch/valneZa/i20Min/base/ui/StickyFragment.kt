package ch.valneZa.i20Min.base.ui

/**
 * A full-screen page (the Now player's pages, the Zephr overlay) that covers the tab's header
 * rather than scrolling it away.
 */
interface StickyFragment
