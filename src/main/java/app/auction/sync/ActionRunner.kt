/*
 * Performs one account call chosen by caseIndex: cases 0 and 1 return a login token, while cases 2
 * and 3 run a transfer and return Unit.
 */
package app.auction.sync

import auth.AuthRepository

// caseIndex picks which of the four account actions this runner performs.
class ActionRunner(
    private val repository: AuthRepository,
    private val key: String,
    private val caseIndex: Int
) {
    suspend fun run(): Any {
        return when (caseIndex) {
            0 -> repository.accountClient.login(key, "_first").token
            1 -> repository.accountClient.login(key, "").token
            2 -> {
                repository.referrerClient.transferReferrer(key)
                // Unit is returned explicitly, so the transfer's own result is dropped and callers
                // get no data from this case.
                Unit
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2, including a negative one, falls through to
                // the premium transfer.
                repository.accountClient.transferPremium(key)
                Unit
            }
        }
    }
}
