/*
 * Lightweight market item record holding only the id, activation flag and owner id.
 */
package auction

data class LightMarketItem(val id: Int, val isActivated: Boolean, val ownerId: String)
