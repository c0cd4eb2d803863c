package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel

import promo.PromoData

/**
 * PromoData goes through Java serialization, so it must stay Serializable.
 */
class MarketplacePromo(val item: PromoData) : MarketplaceItem {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(item)
    }

    companion object {
        @JvmField
        val CREATOR = com.google.android.material.internal.f_2(8)
    }
}
