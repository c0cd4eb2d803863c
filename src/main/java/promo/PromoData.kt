package promo

import java.io.Serializable

/**
 * A promo offer, as the marketplace lists it and the promo offer dialog shows it: [details] name
 * it ([details]' id is what the dialog's events report) and [isLast] marks the last offer of the
 * queue. The files name it under four packages (`promo`, `promos`, `app.promo`, `model`); their
 * callers point here. Java-serialized into the marketplace item's parcel. The shop's promo strip reads when it
 * ends ([endTime], epoch ms) and its [type] (its badge and icon); the shop lists it while it is [isAvailable] and
 * opens it once by itself until [isViewed]. The promo offer dialog shows its [deal] (the rewards, the struck-through
 * old price as its description) and its price on the buy button ([buttonText]); [productId] is the store product it
 * is bought under.
 */
data class PromoData(
    val details: Details,
    val isLast: Boolean,
    val endTime: Long = 0L,
    val type: String = "",
    val isViewed: Boolean = false,
    val isAvailable: Boolean = true,
    val deal: PromoDeal = PromoDeal(),
    val buttonText: String = "",
    val productId: String = "",
) : Serializable {
    data class Details(val id: String) : Serializable
}
