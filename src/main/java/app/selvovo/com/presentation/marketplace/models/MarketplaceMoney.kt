/*
 * Money offer that parcels its id, price, quantity and Money kind in the order MoneyCreator reads
 * them back.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel

class MarketplaceMoney(
    val id: String,
    val price: Double,
    val quantity: Int,
    val type: MarketplaceItemType.Money,
) : MarketplaceItem {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(price)
        parcel.writeInt(quantity)
        // Records the kind's class name so that the kind's own CREATOR rebuilds it.
        parcel.writeParcelable(type, flags)
    }

    companion object {
        @JvmField
        val CREATOR = MoneyCreator()
    }
}
