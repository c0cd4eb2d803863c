package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceCoinsTier4Creator : Parcelable.Creator<MarketplaceItemType.Coins.Tier4> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Coins.Tier4 {
        // Tier4 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Coins.Tier4.COINS_LVL4_TIER4
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Coins.Tier4>(size)

}
