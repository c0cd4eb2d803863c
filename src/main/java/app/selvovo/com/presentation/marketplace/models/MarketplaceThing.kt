/*
 * Models a shop thing whose image, currency and effective price are derived from its constructor
 * values rather than stored. The ten constructor fields drive equals, hashCode, toString and
 * parceling in one fixed order. The derived fields are recomputed each time an instance is built,
 * including by copyAsPurchased.
 */
package app.selvovo.com.presentation.marketplace.models

import android.net.Uri
import android.os.Parcel

import app.selvovo.com.domain.models.MoneyType

class MarketplaceThing(
    val id: String,
    val key: String,
    val amount: Int,
    val title: String,
    val isPurchased: Boolean,
    val moneyPrice: Double,
    val coinsPrice: Int,
    val level: Int,
    val currentProgress: Int,
    val maxProgress: Int,
) : MarketplaceItem {
    /**
     * Points at a webp in the assets things folder named by key; for example, key "hat" gives
     * things/hat.webp.
     */
    val image: Uri = Uri.parse("file:///android_asset/things/$key.webp")
    /**
     * Only a moneyPrice of exactly 0.0 or -0.0 means Coins. Any other value, NaN included, means
     * Money.
     */
    val moneyType: MoneyType =
        if (moneyPrice == 0.0) MoneyType.Coins else MoneyType.Money
    /**
     * Example: moneyPrice 0.0 with coinsPrice 250 gives 250.0, while moneyPrice 1.99 gives 1.99
     * and coinsPrice is ignored.
     */
    val price: Double =
        if (moneyType != MoneyType.Money) coinsPrice.toDouble() else moneyPrice

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketplaceThing) return false
        // compareTo treats NaN as equal to itself and 0.0 as different from -0.0, which matches
        // Double.hashCode below. Derived fields are left out because they follow from these.
        return id == other.id &&
            key == other.key &&
            amount == other.amount &&
            title == other.title &&
            isPurchased == other.isPurchased &&
            moneyPrice.compareTo(other.moneyPrice) == 0 &&
            coinsPrice == other.coinsPrice &&
            level == other.level &&
            currentProgress == other.currentProgress &&
            maxProgress == other.maxProgress
    }

    override fun hashCode(): Int {
        // Any field added to equals must be mixed in here too; Int overflow just wraps.
        var result = id.hashCode()
        result = result * 31 + key.hashCode()
        result = result * 31 + amount
        result = result * 31 + title.hashCode()
        result = result * 31 + isPurchased.hashCode()
        result = result * 31 + moneyPrice.hashCode()
        result = result * 31 + coinsPrice
        result = result * 31 + level
        result = result * 31 + currentProgress
        result = result * 31 + maxProgress
        return result
    }

    override fun toString(): String =
        "MarketplaceThing(id=$id, key=$key, amount=$amount, title=$title, isPurchased=$isPurchased, " +
            "moneyPrice=$moneyPrice, coinsPrice=$coinsPrice, level=$level, " +
            "currentProgress=$currentProgress, maxProgress=$maxProgress)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(key)
        parcel.writeInt(amount)
        parcel.writeString(title)
        // The Boolean is written as 1 or 0. MarketplaceThingCreator has to read the ten values in
        // this same order.
        parcel.writeInt(if (isPurchased) 1 else 0)
        parcel.writeDouble(moneyPrice)
        parcel.writeInt(coinsPrice)
        parcel.writeInt(level)
        parcel.writeInt(currentProgress)
        parcel.writeInt(maxProgress)
    }

    companion object {
        @JvmField
        val CREATOR = MarketplaceThingCreator()

        @JvmStatic
        fun copyAsPurchased(thing: MarketplaceThing): MarketplaceThing {
            return MarketplaceThing(
                id = thing.id,
                key = thing.key,
                amount = thing.amount,
                title = thing.title,
                isPurchased = true,
                moneyPrice = thing.moneyPrice,
                coinsPrice = thing.coinsPrice,
                level = thing.level,
                currentProgress = thing.currentProgress,
                maxProgress = thing.maxProgress,
            )
        }
    }
}
