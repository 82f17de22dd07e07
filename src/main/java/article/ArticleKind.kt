package article

/** The kind of content shared: a story, a video or a lifestyle article; it picks the share overlay's look. */
enum class ArticleKind {
    STORY,
    VIDEO,
    LIFESTYLE
}
