package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceMoneyTier3Creator : Parcelable.Creator<MarketplaceItemType.Money.Tier3> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Money.Tier3 {
        // Tier3 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Money.Tier3.MONEY_LVL3
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Money.Tier3>(size)

}
