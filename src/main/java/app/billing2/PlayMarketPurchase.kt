package app.billing2

import com.android.billingclient.api.Purchase

/** A store purchase that the app confirms: a consumable to consume or a subscription to acknowledge. */
abstract class PlayMarketPurchase<T : Purchase>(val value: T) {
    val purchaseToken: String get() = value.purchaseToken
}
