package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceCoinsTier1Creator : Parcelable.Creator<MarketplaceItemType.Coins.Tier1> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Coins.Tier1 {
        // Tier1 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Coins.Tier1.COINS_LVL1
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Coins.Tier1>(size)

}
