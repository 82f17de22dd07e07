package ch.valneza.unity.sdk.model.domain

/** The row that closes a lifestyle section of a feed. */
class SectionFooter : FeedItem()
