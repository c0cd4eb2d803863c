/*
 * Turns a Parcel back into a MarketplaceSet and sizes arrays for it, as Android's
 * Parcelable.Creator contract asks.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

/** Reads a MarketplaceSet back in the order its writeToParcel writes it. */
class MarketplaceSetCreator : Parcelable.Creator<MarketplaceSet> {
    /**
     * Reads must follow the write order exactly, and a null string throws at the !!.
     */
    override fun createFromParcel(parcel: Parcel) = MarketplaceSet(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceSet>(size)
}
