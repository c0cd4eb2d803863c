/*
 * Wraps one SectionApi that kotlinx.serialization decodes from the JSON object's section key.
 */
package app.selvovo.com.data.sources.network.models.zendesk

import app.selvovo.com.data.entity.SectionApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ZendeskSectionResponse(
    @JsonNames("section")
    val section: SectionApi,
)
