/*
 * Rebuilds a MarketplaceCoins from a parcel: three strings, two ints and a nested coins type, read
 * in write order.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceCoinsCreator : Parcelable.Creator<MarketplaceCoins> {

    /**
     * The nested coins type loads with this class's class loader, and any null string or item
     * fails the non-null assertion.
     */
    override fun createFromParcel(parcel: Parcel) = MarketplaceCoins(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable<MarketplaceItemType.Coins>(MarketplaceCoins::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceCoins>(size)

}
