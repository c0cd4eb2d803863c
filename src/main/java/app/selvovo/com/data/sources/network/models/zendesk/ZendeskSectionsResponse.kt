/*
 * Wraps the SectionApi list that kotlinx.serialization decodes from the JSON object's sections
 * array.
 */
package app.selvovo.com.data.sources.network.models.zendesk

import app.selvovo.com.data.entity.SectionApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ZendeskSectionsResponse(
    @JsonNames("sections")
    val sections: List<SectionApi>,
)
