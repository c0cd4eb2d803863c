/*
 * Holds one coin pack offer for the marketplace and parcels it. It writes id, marketId, amount,
 * type, price and bonusPercent and reads them back in that same order, since a Parcel keeps values
 * only by position. price is kept as a String, so it is written and read as text, not as a number.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

data class MarketplaceCoins(
    val id: String,
    val marketId: String,
    val amount: Int,
    val type: MarketplaceItemType.Coins,
    val price: String,
    val bonusPercent: Int,
) : Parcelable, MarketplaceItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(marketId)
        parcel.writeInt(amount)
        // type carries its own class name in the parcel and is read back with the
        // MarketplaceItemType.Coins class loader.
        parcel.writeParcelable(type, flags)
        parcel.writeString(price)
        parcel.writeInt(bonusPercent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketplaceCoins> {
        override fun createFromParcel(parcel: Parcel): MarketplaceCoins {
            return MarketplaceCoins(
                id = parcel.readString()!!,
                marketId = parcel.readString()!!,
                amount = parcel.readInt(),
                type = parcel.readParcelable(MarketplaceItemType.Coins::class.java.classLoader)!!,
                price = parcel.readString()!!,
                bonusPercent = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<out MarketplaceCoins?> {
            return arrayOfNulls(size)
        }
    }
}
