/*
 * Holds one chest offer for the marketplace and parcels it field by field. It writes id, type,
 * coins, cooldown timer and the two counts, and reads them back in that same order.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

data class MarketplaceChest(
    val id: String,
    val type: MarketplaceItemType.Chest,
    val coins: Int,
    val cooldownTimer: Long,
    val openedCount: Int,
    val totalCount: Int,
) : Parcelable, MarketplaceItem {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // type is written with its class recorded and read with the MarketplaceItemType.Chest
        // class loader; the !! throws if a null was read.
        parcel.writeParcelable(type, flags)
        parcel.writeInt(coins)
        parcel.writeLong(cooldownTimer)
        parcel.writeInt(openedCount)
        parcel.writeInt(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketplaceChest> {
        override fun createFromParcel(parcel: Parcel): MarketplaceChest {
            return MarketplaceChest(
                id = parcel.readString()!!,
                type = parcel.readParcelable(MarketplaceItemType.Chest::class.java.classLoader)!!,
                coins = parcel.readInt(),
                cooldownTimer = parcel.readLong(),
                openedCount = parcel.readInt(),
                totalCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<out MarketplaceChest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only when coins is 0; as a body property of a data class it is left out of equals,
     * hashCode and copy, and it is not parceled.
     */
    val isFree: Boolean
        get() = coins == 0
}
