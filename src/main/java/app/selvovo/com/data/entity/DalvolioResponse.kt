/*
 * Generic kotlinx.serialization envelopes: the outer class unwraps the data field, and nesting
 * Items or Item inside it reaches the payload.
 */
package app.selvovo.com.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decodes {"data":{"items":[...]}} as DalvolioResponse<Items<List<SectionApi>>>; T must be
 * serializable.
 */
@Serializable
class DalvolioResponse<T>(
    @JsonNames("data")
    val data : T
) {
    @Serializable
    class Items<T>(
        @JsonNames("items")
        val items : T
    )

    /**
     * Single-object form, as in DalvolioResponse<Item<SectionApi>>.
     */
    @Serializable
    class Item<T>(
        @JsonNames("item")
        val item : T
    )
}
