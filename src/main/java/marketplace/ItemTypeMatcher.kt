/*
 * Tests whether a marketplace entry is the group type chosen by kind. It uses the (item, list,
 * position) predicate shape of adapter delegates, but ignores the list and the position.
 */
package marketplace

import app.marketplace.set.ChestsGroup
import app.marketplace.set.CoinsGroup
import app.marketplace.set.MarketplaceEntry
import app.marketplace.set.MarketplaceSetGroup
import app.marketplace.set.MoneyGroup
import app.marketplace.set.PromosGroup
import app.marketplace.set.ThingsGroup

internal class ItemTypeMatcher(

    private val kind: Int

) : Function3<MarketplaceEntry, List<MarketplaceEntry>, Int, Boolean> {

    override fun invoke(item: MarketplaceEntry, all: List<MarketplaceEntry>, pos: Int): Boolean =

        when (kind) {

            // Kinds 0 to 4 map to things, sets, chests, money and promos; every other value falls
            // through to coins.
            0 -> item is ThingsGroup

            1 -> item is MarketplaceSetGroup

            2 -> item is ChestsGroup

            3 -> item is MoneyGroup

            4 -> item is PromosGroup

            else -> item is CoinsGroup

        }

}
