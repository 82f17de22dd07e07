package ch.valneZa.i20Min.base.firebase.model

/** Remote config "shopping event"; the app reads no field of it. */
class ShoppingEventConfig
