package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MarketplaceMoneyTier4Creator : Parcelable.Creator<MarketplaceItemType.Money.Tier4> {

    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Money.Tier4 {
        // Tier4 is a single object, so this int is discarded; reading it still advances the
        // parcel.
        parcel.readInt()
        return MarketplaceItemType.Money.Tier4
    }

    override fun newArray(size: Int) = arrayOfNulls<MarketplaceItemType.Money.Tier4>(size)

}
