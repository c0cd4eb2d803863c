/*
 * Runs under Robolectric and checks two model rules. A shop thing's currency and price follow from
 * its money price alone. A chest written to an Android Parcel and read back through its CREATOR
 * keeps its type, its prize order and every field of each prize, a thing's levels included.
 */
package economy

import android.net.Uri
import android.os.Parcel
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.marketplace.models.Chest
import app.selvovo.com.presentation.marketplace.models.MarketplaceThing
import marketplace.ChestType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the shop and the chest rest on: what a thing costs and in which currency, and the won
 * chest that the chest screen receives as its "chest" argument arriving whole.
 */
@RunWith(RobolectricTestRunner::class)
class MarketplaceModelsTest {

    /**
     * Only the money price and the coins price vary between calls, so each case changes just the
     * two fields the currency rule reads.
     */
    private fun thing(moneyPrice: Double, coinsPrice: Int) =
        MarketplaceThing("id", "key", 1, "title", false, moneyPrice, coinsPrice, 1, 0, 10)

    @Test
    fun aThingWithNoMoneyPriceCostsItsCoinsAndOtherwiseItsMoney() {
        // A money price of 0.0 makes the thing cost coins: type Coins and price 150.0, the coins
        // price as a Double.
        val forCoins = thing(0.0, 150)
        assertEquals(MoneyType.Coins, forCoins.moneyType)
        assertEquals(150.0, forCoins.price, 0.0)

        // A money price of 2.5 wins over the same 150 coins: type Money and price 2.5.
        val forMoney = thing(2.5, 150)
        assertEquals(MoneyType.Money, forMoney.moneyType)
        assertEquals(2.5, forMoney.price, 0.0)
    }

    @Test
    fun aChestKeepsItsTypeAndEachPrizeThroughAParcel() {
        val thing = Chest.Prize.Thing(
            Uri.parse("file:///android_asset/things/sword.webp"), "Sword",
            1, 2, 3, 4, 5, 6, 7,
            arrayListOf(Chest.Prize.Thing.Level(1, 5), Chest.Prize.Thing.Level(3, 9)),
        )
        val chest = Chest(ChestType.Tier3, arrayListOf(Chest.Prize.Money(100), Chest.Prize.Coins(50), thing))

        val parcel = Parcel.obtain()
        chest.writeToParcel(parcel, 0)
        // The position must go back to 0 before reading, or createFromParcel would start after the
        // data just written.
        parcel.setDataPosition(0)
        val read = Chest.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(ChestType.Tier3, read.type)
        assertEquals(3, read.prizes.size)
        assertEquals(100, (read.prizes[0] as Chest.Prize.Money).amount)
        assertEquals(50, (read.prizes[1] as Chest.Prize.Coins).amount)
        val readThing = read.prizes[2] as Chest.Prize.Thing
        assertEquals("Sword", readThing.name)
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), with(readThing) { listOf(strength, agility, intellect, stamina, luck, speed, defense) })
        assertEquals(listOf(1 to 5, 3 to 9), readThing.levels.map { it.rank to it.bonus })
        // The two levels have ranks 1 and 3, so 3 is the highest rank, not the count of 2 levels.
        assertEquals(3, readThing.maxLevel)
        // The kinds are compared in order with the chest as it was before writing, so a reordered
        // or retyped prize fails here.
        assertEquals(chest.prizes.map { it.kind }, read.prizes.map { it.kind })
    }
}
