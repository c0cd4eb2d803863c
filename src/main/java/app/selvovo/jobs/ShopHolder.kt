/*
 * Holds a ShopRepository for callers; the variant argument is not stored.
 */
package app.selvovo.jobs

import app.auction.sync.ShopRepository

class ShopHolder(val shopRepository: ShopRepository, variant: Int)
