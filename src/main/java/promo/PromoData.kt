package promo

import java.io.Serializable

/**
 * A promo offer, as the marketplace lists it and the promo offer dialog shows it: [details] name
 * it ([details]' id is what the dialog's events report) and [isLast] marks the last offer of the
 * queue. The files name it under four packages (`promo`, `promos`, `app.promo`, `model`); their
 * callers point here. Java-serialized into the marketplace item's parcel.
 */
data class PromoData(val details: Details, val isLast: Boolean) : Serializable {
    data class Details(val id: String) : Serializable
}
