/*
 * Serializable model of one article. Each @JsonNames adds an accepted JSON key, so "body" decodes
 * into content. Decoding fails when id or section_id is missing.
 */
package app.selvovo.com.data.sources.network.models.zendesk

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ArticleApi(
    @JsonNames("id") val id: Long,
    @JsonNames("title") val title: String?,
    @JsonNames("body") val content: String?,
    @JsonNames("section_id") val sectionId: Long
)
