/*
 * A null oldPrice hides the struck-through old price on screen.
 */
package ixbelix

data class IxbeLixPrice(
    val price: String,
    val oldPrice: String?,
    val duration: PriceDuration,
)
