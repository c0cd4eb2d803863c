package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceCoinsOfferCreator : Parcelable.Creator<MarketplaceItemType.Coins.Offer> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Coins.Offer {
        // Offer is a single object, so this int is discarded; reading it still advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Coins.Offer
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Coins.Offer>(size)

}
