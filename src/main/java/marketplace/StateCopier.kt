/*
 * Copies a MarketplaceState (kind 0) or a DordeVoState (any other kind) with its map field
 * replaced by the held map.
 */
package marketplace

import app.payments.DordeVoState

class StateCopier(
    private val map: LinkedHashMap<String, ParsedThing>,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(value: Any): Any =
        when (kind) {
            0 -> (value as MarketplaceState).copy(items = map)
            else -> (value as DordeVoState).copy(things = map)
        }
}
