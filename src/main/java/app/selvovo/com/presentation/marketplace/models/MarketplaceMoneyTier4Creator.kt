package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceMoneyTier4Creator : Parcelable.Creator<MarketplaceItemType.Money.Tier4> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Money.Tier4 {
        // Tier4 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Money.Tier4.MONEY_LVL4_TIER4
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Money.Tier4>(size)

}
