/*
 * Chooses which adapter delegate handles a list item by testing its runtime model type. Five
 * shared instances cover chests, coins, money, promos and things.
 */
package marketplace

import app.selvovo.com.presentation.marketplace.models.MarketplaceChest
import app.selvovo.com.presentation.marketplace.models.MarketplaceCoins
import app.selvovo.com.presentation.marketplace.models.MarketplaceMoney
import app.selvovo.com.presentation.marketplace.models.MarketplacePromo
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing
import kotlin.jvm.functions.Function3

class MarketplaceItemFilter(private val filterKind: Int) : Function3<Any?, List<*>, Int, Boolean>
{
    /**
     * Each instance's kind number picks the type checked in invoke.
     */
    companion object {
        @JvmField
        val chestFilter = MarketplaceItemFilter(0)
        @JvmField
        val coinsFilter = MarketplaceItemFilter(1)
        @JvmField
        val moneyFilter = MarketplaceItemFilter(2)
        @JvmField
        val promoFilter = MarketplaceItemFilter(3)
        @JvmField
        val thingFilter = MarketplaceItemFilter(4)
    }

    /**
     * Only the item's type decides the result; the list and the position are ignored. A null item
     * is never matched, and any kind above 3 tests for MarketplaceThing.
     */
    override operator fun invoke(item: Any?, allItems: List<*>, position: Int): Boolean {
        return when (filterKind) {
            0 -> item is MarketplaceChest
            1 -> item is MarketplaceCoins
            2 -> item is MarketplaceMoney
            3 -> item is MarketplacePromo
            else -> item is MarketplaceThing
        }
    }
}
