/*
 * Defines the shop's item kinds as a sealed Parcelable hierarchy: Chest, Coins and Money each
 * split into an Offer and four tiers, plus one Thing object. Chest kinds carry a label and a raw
 * icon, while Coins and Money kinds carry a raw resource id. Each concrete kind has preset
 * instances in its companion object and a static CREATOR. Every writeToParcel here writes only the
 * int 1. So when a kind goes through writeParcelable, as MarketplaceMoney does, the recorded class
 * name is what identifies it, and labels and resource ids are not carried in the parcel.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.RawRes

import app.selvovo.com.R

/**
 * Sealed, so a when over the kinds is exhaustive. Each leaf supplies its own describeContents,
 * writeToParcel and CREATOR, because the parent implements none of them.
 */
sealed class MarketplaceItemType : Parcelable {
    /**
     * Holds the display label and a raw-resource icon. No subclass below writes either value to
     * the parcel.
     */
    sealed class Chest(val label: String, @RawRes val iconRes: Int) : MarketplaceItemType() {
        /**
         * Offer and Tier4 share the same label and icon, so only the class tells ULTRA_BOX from
         * ULTRA_BOX_TIER4. No equals is overridden, so instances compare by identity.
         */
        class Offer(label: String, @RawRes iconRes: Int) : Chest(label, iconRes) {
            /**
             * 0 means the written contents hold no file descriptors.
             */
            override fun describeContents(): Int = 0

            /**
             * Writes just the marker 1, so label and iconRes cannot be recovered from the parcel.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                /**
                 * Shared preset created with the companion object. A new Offer built with the same
                 * arguments is a different, unequal object.
                 */
                val ULTRA_BOX = Offer(
                    label = "Ultra Box",
                    iconRes = R.raw.shop_chests_lvl4,
                )

                @JvmField
                val CREATOR = MarketplaceChestOfferCreator()
            }
        }

        /**
         * Tier1 to Tier4 follow Offer's shape: the same fields and the same one-int marker, each
         * with its own preset and creator class.
         */
        class Tier1(label: String, @RawRes iconRes: Int) : Chest(label, iconRes) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val FUN_BOX = Tier1(
                    label = "Fun Box",
                    iconRes = R.raw.shop_chests_lvl1,
                )

                @JvmField
                val CREATOR = MarketplaceChestTier1Creator()
            }
        }

        class Tier2(label: String, @RawRes iconRes: Int) : Chest(label, iconRes) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val SUPER_BOX = Tier2(
                    label = "Super Box",
                    iconRes = R.raw.shop_chests_lvl2,
                )

                @JvmField
                val CREATOR = MarketplaceChestTier2Creator()
            }
        }

        class Tier3(label: String, @RawRes iconRes: Int) : Chest(label, iconRes) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val MEGA_BOX = Tier3(
                    label = "Mega Box",
                    iconRes = R.raw.shop_chests_lvl3,
                )

                @JvmField
                val CREATOR = MarketplaceChestTier3Creator()
            }
        }

        class Tier4(label: String, @RawRes iconRes: Int) : Chest(label, iconRes) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                /**
                 * Repeats Offer's "Ultra Box" label and lvl4 icon; only the class differs.
                 */
                val ULTRA_BOX_TIER4 = Tier4(
                    label = "Ultra Box",
                    iconRes = R.raw.shop_chests_lvl4,
                )

                @JvmField
                val CREATOR = MarketplaceChestTier4Creator()
            }
        }
    }

    /**
     * Coins kinds carry only a raw resource id, which is likewise left out of the parcel.
     */
    sealed class Coins(@RawRes val resId: Int) : MarketplaceItemType() {
        class Offer(resId: Int) : Coins(resId) {
            override fun describeContents(): Int = 0

            /**
             * The marker value is the same for every kind, so it cannot tell Coins from Money or
             * Chest either.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                /**
                 * Shares shop_coins_lvl4 with Tier4's COINS_LVL4_TIER4, so comparing resId cannot
                 * separate Offer from Tier4.
                 */
                val COINS_LVL4 = Offer(resId = R.raw.shop_coins_lvl4)

                @JvmField
                val CREATOR = MarketplaceCoinsOfferCreator()
            }
        }

        class Tier1(resId: Int) : Coins(resId) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val COINS_LVL1 = Tier1(resId = R.raw.shop_coins_lvl1)

                @JvmField
                val CREATOR = MarketplaceCoinsTier1Creator()
            }
        }

        class Tier2(resId: Int) : Coins(resId) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val COINS_LVL2 = Tier2(resId = R.raw.shop_coins_lvl2)

                @JvmField
                val CREATOR = MarketplaceCoinsTier2Creator()
            }
        }

        class Tier3(resId: Int) : Coins(resId) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val COINS_LVL3 = Tier3(resId = R.raw.shop_coins_lvl3)

                @JvmField
                val CREATOR = MarketplaceCoinsTier3Creator()
            }
        }

        class Tier4(resId: Int) : Coins(resId) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val COINS_LVL4_TIER4 = Tier4(resId = R.raw.shop_coins_lvl4)

                @JvmField
                val CREATOR = MarketplaceCoinsTier4Creator()
            }
        }
    }

    /**
     * Money follows the Coins layout but uses the shop_dollars icons, and its Offer and Tier4
     * again share the lvl4 resource.
     */
    sealed class Money(@RawRes val resId: Int) : MarketplaceItemType() {
        class Offer(resId: Int) : Money(resId) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val MONEY_LVL4 = Offer(resId = R.raw.shop_dollars_lvl4)

                @JvmField
                val CREATOR = MarketplaceMoneyOfferCreator()
            }
        }

        class Tier1(resId: Int) : Money(resId) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val MONEY_LVL1 = Tier1(resId = R.raw.shop_dollars_lvl1)

                @JvmField
                val CREATOR = MarketplaceMoneyTier1Creator()
            }
        }

        class Tier2(resId: Int) : Money(resId) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val MONEY_LVL2 = Tier2(resId = R.raw.shop_dollars_lvl2)

                @JvmField
                val CREATOR = MarketplaceMoneyTier2Creator()
            }
        }

        class Tier3(resId: Int) : Money(resId) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val MONEY_LVL3 = Tier3(resId = R.raw.shop_dollars_lvl3)

                @JvmField
                val CREATOR = MarketplaceMoneyTier3Creator()
            }
        }

        class Tier4(resId: Int) : Money(resId) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                val MONEY_LVL4_TIER4 = Tier4(resId = R.raw.shop_dollars_lvl4)

                @JvmField
                val CREATOR = MarketplaceMoneyTier4Creator()
            }
        }
    }

    /**
     * Singleton kind with no fields. ThingCreator reads the marker back and returns this same
     * object, so identity survives a round trip.
     */
    object Thing : MarketplaceItemType() {

        @JvmField
        val CREATOR = ThingCreator()

        override fun describeContents(): Int = 0

        /**
         * ThingCreator consumes this int before returning the instance. Dropping it on either side
         * would shift every value read after it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
