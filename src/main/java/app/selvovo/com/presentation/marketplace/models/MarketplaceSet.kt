/*
 * Parcelable set offer holding ids, a String price, quantity, validMillis, minLevel, maxLevel and
 * sortOrder, written to the parcel in constructor order.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel

class MarketplaceSet(
    val id: String,
    val marketId: String,
    val price: String,
    val quantity: Int,
    val validMillis: Long,
    val minLevel: Int,
    val maxLevel: Int,
    val sortOrder: Int,
) : MarketplaceItem {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // MarketplaceSetCreator must read three strings, one int, one long and three ints, in
        // exactly this order.
        parcel.writeString(id)
        parcel.writeString(marketId)
        parcel.writeString(price)
        parcel.writeInt(quantity)
        parcel.writeLong(validMillis)
        parcel.writeInt(minLevel)
        parcel.writeInt(maxLevel)
        parcel.writeInt(sortOrder)
    }

    companion object {
        @JvmField
        val CREATOR = MarketplaceSetCreator()
    }
}
