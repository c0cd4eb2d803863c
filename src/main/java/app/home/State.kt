/*
 * Referral screen data: identifiers, bonus size and two config flags.
 */
package app.home

data class State(
    val userId: String,
    val deviceId: String,
    val refBonus: Double,
    val useNewRefSystem: Boolean,
    val hasSocNetwork: Boolean
)
