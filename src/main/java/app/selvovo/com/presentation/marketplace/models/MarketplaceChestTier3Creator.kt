package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceChestTier3Creator : Parcelable.Creator<MarketplaceItemType.Chest.Tier3> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Chest.Tier3 {
        // Tier3 parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Chest.Tier3.MEGA_BOX
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Chest.Tier3>(size)

}
