/*
 * Serializable wrapper that decodes a response whose article field holds one ArticleApi.
 */
package app.selvovo.com.data.sources.network.models.zendesk

import kotlinx.serialization.Serializable

@Serializable
data class ZendeskArticleResponse(
    val article: ArticleApi
)
