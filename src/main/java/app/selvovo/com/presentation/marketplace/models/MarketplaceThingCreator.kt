/*
 * Turns a Parcel back into a MarketplaceThing and sizes arrays for it, as Android's
 * Parcelable.Creator contract asks.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

/** Reads a MarketplaceThing back in the order its writeToParcel writes it. */
class MarketplaceThingCreator : Parcelable.Creator<MarketplaceThing> {
    /**
     * The Boolean travels as an int, so any nonzero value reads as true, and a null string throws
     * at the !!.
     */
    override fun createFromParcel(parcel: Parcel) = MarketplaceThing(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceThing>(size)
}
