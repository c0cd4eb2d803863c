/*
 * Wraps a PromoData and parcels it as a single Java-serialized object, with an inline CREATOR
 * doing the reverse.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

import promo.PromoData

class MarketplacePromo(val item: PromoData) : MarketplaceItem {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(item)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketplacePromo> {
            // The cast throws if the parcel yields null or something other than a PromoData.
            override fun createFromParcel(parcel: Parcel) = MarketplacePromo(parcel.readSerializable() as PromoData)
            override fun newArray(size: Int) = arrayOfNulls<MarketplacePromo>(size)
        }
    }
}
