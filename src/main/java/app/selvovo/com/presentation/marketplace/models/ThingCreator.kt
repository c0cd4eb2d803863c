package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads back the single marker int written by Thing.writeToParcel.
 */
class ThingCreator : Parcelable.Creator<MarketplaceItemType.Thing> {
    override fun createFromParcel(parcel: Parcel): MarketplaceItemType.Thing {
        // Skips the marker written by writeToParcel; the shared instance is returned.
        parcel.readInt()
        return MarketplaceItemType.Thing
    }

    override fun newArray(size: Int): Array<MarketplaceItemType.Thing?> {
        return arrayOfNulls(size)
    }
}
