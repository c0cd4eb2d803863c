/*
 * Serializable wrapper that decodes a response whose articles field holds a list of ArticleApi.
 */
package app.selvovo.com.data.sources.network.models.zendesk

import kotlinx.serialization.Serializable

@Serializable
data class ZendeskArticlesResponse(
    val articles: List<ArticleApi>
)
