package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceCoinsTier3Creator : Parcelable.Creator<MarketplaceItemType.Coins.Tier3> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Coins.Tier3 {
        // Tier3 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Coins.Tier3.COINS_LVL3
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Coins.Tier3>(size)

}
