/*
 * Rebuilds a MarketplaceMoney by reading id, price, quantity and kind in the order
 * MarketplaceMoney.writeToParcel wrote them.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MoneyCreator : Parcelable.Creator<MarketplaceMoney> {
    override fun createFromParcel(parcel: Parcel): MarketplaceMoney {
        // Either !! throws if the id string or the kind comes back null.
        return MarketplaceMoney(
            id = parcel.readString()!!,
            price = parcel.readDouble(),
            quantity = parcel.readInt(),
            type = parcel.readParcelable(MarketplaceMoney::class.java.classLoader)!!,
        )
    }

    override fun newArray(size: Int): Array<MarketplaceMoney?> {
        return arrayOfNulls(size)
    }
}
