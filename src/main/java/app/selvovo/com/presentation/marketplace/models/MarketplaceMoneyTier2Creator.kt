package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceMoneyTier2Creator : Parcelable.Creator<MarketplaceItemType.Money.Tier2> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Money.Tier2 {
        // Tier2 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Money.Tier2.MONEY_LVL2
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Money.Tier2>(size)

}
