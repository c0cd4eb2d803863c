package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceChestTier2Creator : Parcelable.Creator<MarketplaceItemType.Chest.Tier2> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Chest.Tier2 {
        // Tier2 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Chest.Tier2.SUPER_BOX
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Chest.Tier2>(size)

}
