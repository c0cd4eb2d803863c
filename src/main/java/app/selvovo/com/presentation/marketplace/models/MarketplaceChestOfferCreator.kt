package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceChestOfferCreator : Parcelable.Creator<MarketplaceItemType.Chest.Offer> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Chest.Offer {
        // Offer parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Chest.Offer.ULTRA_BOX
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Chest.Offer>(size)

}
