package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceChestOfferCreator : Parcelable.Creator<MarketplaceItemType.Chest.Offer> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Chest.Offer {
        // Offer is a single object, so this int is discarded; reading it still advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Chest.Offer
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Chest.Offer>(size)

}
