/*
 * Rebuilds a MarketplaceChest from a parcel by reading its six values in the same fixed order they
 * were written.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceChestCreator : Parcelable.Creator<MarketplaceChest> {

    /**
     * A string and a nested chest type come first, then four numbers; a null string or item fails
     * the non-null assertion.
     */
    override fun createFromParcel(parcel: Parcel) = MarketplaceChest(
        parcel.readString()!!,
        parcel.readParcelable<MarketplaceItemType.Chest>(MarketplaceChest::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceChest>(size)

}
