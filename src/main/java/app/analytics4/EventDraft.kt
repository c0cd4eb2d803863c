package app.analytics4

import kotlinx.serialization.json.JsonObject

/**
 * Equality, hashCode and copy cover only the three constructor properties.
 */
public data class EventDraft(
    public val name: String,
    public val timestampMs: Long,
    public val params: JsonObject,
) {
    // Built from this draft on first access; not part of equals/hashCode.
    private val hashLazy = lazy(ErrorMessageSupplier(this, 0))
}
