package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceChestTier4Creator : Parcelable.Creator<MarketplaceItemType.Chest.Tier4> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Chest.Tier4 {
        // Tier4 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Chest.Tier4.ULTRA_BOX_TIER4
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Chest.Tier4>(size)

}
