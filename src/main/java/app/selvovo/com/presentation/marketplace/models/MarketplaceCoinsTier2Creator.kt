package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceCoinsTier2Creator : Parcelable.Creator<MarketplaceItemType.Coins.Tier2> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Coins.Tier2 {
        // Tier2 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Coins.Tier2.COINS_LVL2
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Coins.Tier2>(size)

}
