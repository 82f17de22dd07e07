package ch.valneza.unity.sdk.model.domain

/** A quote widget of the lifestyle feed, on a dark or a light background. */
data class QuoteItem(val isDarkTheme: Boolean = false) : FeedItem()
