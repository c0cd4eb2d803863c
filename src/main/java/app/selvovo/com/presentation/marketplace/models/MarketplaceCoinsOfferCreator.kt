package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceCoinsOfferCreator : Parcelable.Creator<MarketplaceItemType.Coins.Offer> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Coins.Offer {
        // Offer parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Coins.Offer.COINS_LVL4
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Coins.Offer>(size)

}
