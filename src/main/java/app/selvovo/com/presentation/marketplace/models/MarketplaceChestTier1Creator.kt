package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceChestTier1Creator : Parcelable.Creator<MarketplaceItemType.Chest.Tier1> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Chest.Tier1 {
        // Tier1 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Chest.Tier1.FUN_BOX
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Chest.Tier1>(size)

}
