/*
 * Serializable article record decoded from JSON. Title and content may be null, but id and
 * sectionId must be present. The content value is read from the body key.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ArticleApi(
    @JsonNames("id")
    val id: Long,
    @JsonNames("title")
    val title: String?,
    @JsonNames("body")
    val content: String?,
    @JsonNames("section_id")
    val sectionId: Long,
)
