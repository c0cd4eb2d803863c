/*
 * Writes a MarketplaceMoney into a Parcel, rewinds it and reads it back through CREATOR. It checks
 * id, quantity, and that the type comes back as the same preset instance.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Shop items travel between screens as parcels; their item types must come back as the presets. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceParcelTest {
    @Test
    fun moneyOfferComesBackWithItsPresetType() {
        val parcel = Parcel.obtain()
        MarketplaceMoney("m4", 4.99, 500, MarketplaceItemType.Money.Tier2.MONEY_LVL2).writeToParcel(parcel, 0)
        // The write leaves the position at the end, so it is reset to 0 before reading.
        parcel.setDataPosition(0)

        val read = MarketplaceMoney.CREATOR.createFromParcel(parcel)

        assertEquals("m4", read.id)
        assertEquals(500, read.quantity)
        // assertSame checks identity, not just equality, with the preset object.
        assertSame(MarketplaceItemType.Money.Tier2.MONEY_LVL2, read.type)
    }
}
