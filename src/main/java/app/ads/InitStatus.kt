/*
 * Initialization flags; the last two are nullable, so they may be unset.
 */
package app.ads

data class InitStatus(
    val ads: Boolean,
    val comebackBonus: Boolean,
    val localPremium: Boolean?,
    val postActivateAd: Boolean?
)
