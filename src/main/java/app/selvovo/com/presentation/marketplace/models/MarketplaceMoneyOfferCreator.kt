package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceMoneyOfferCreator : Parcelable.Creator<MarketplaceItemType.Money.Offer> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Money.Offer {
        // Offer is a single object, so this int is discarded; reading it still advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Money.Offer
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Money.Offer>(size)

}
