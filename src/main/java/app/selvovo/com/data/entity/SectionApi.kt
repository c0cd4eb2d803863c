/*
 * Section record with a required id and name; a missing field fails decoding.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
class SectionApi(
    @JsonNames("id")
    val id: Long,
    @JsonNames("name")
    val name: String,
)
