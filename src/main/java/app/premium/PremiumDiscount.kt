/*
 * Holds one discount's images, yearly and monthly offerings and LocalDate window;
 * skipSpecialOffersHour is a Double, so it can hold fractional hours.
 */
package app.premium

import java.time.LocalDate

data class PremiumDiscount(
    val id: String,
    val title: String,
    val imageDialog: String,
    val imagePremBuy: String,
    val imageProfile: String,
    val offeringYear: String,
    val offeringMonth: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val skipSpecialOffersHour: Double,
)
