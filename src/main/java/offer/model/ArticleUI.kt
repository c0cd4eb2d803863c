package offer.model

// Properties are declared in id order; the public constructor takes title and content first.
data class ArticleUI private constructor(
    val id: Long,
    val title: String?,
    val content: String?,
    val isExpanded: Boolean
) : ArticleContent {
    /**
     * The parameter types sit in different positions than in the private constructor, so the two
     * signatures never clash.
     */
    constructor(
        title: String?,
        content: String?,
        id: Long,
        isExpanded: Boolean
    ) : this(id, title, content, isExpanded)
}
