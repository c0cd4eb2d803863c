package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceMoneyOfferCreator : Parcelable.Creator<MarketplaceItemType.Money.Offer> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Money.Offer {
        // Offer parcels no fields, so this int is discarded and the preset comes back; reading it advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Money.Offer.MONEY_LVL4
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Money.Offer>(size)

}
