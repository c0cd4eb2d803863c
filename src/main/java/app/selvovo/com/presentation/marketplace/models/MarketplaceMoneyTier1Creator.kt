package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceMoneyTier1Creator : Parcelable.Creator<MarketplaceItemType.Money.Tier1> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Money.Tier1 {
        // Tier1 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Money.Tier1.MONEY_LVL1
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Money.Tier1>(size)

}
