/*
 * Serializable section record decoded from JSON. Both id and a non-null name must be present in
 * the input.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class SectionResponse(
    @JsonNames("id")
    val id: Long,
    @JsonNames("name")
    val name: String
)
