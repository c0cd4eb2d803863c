/*
 * Works as a one-argument callback that sends a response to the tag logger. Even kinds 0, 2 and 4
 * log a debug String, and odd kinds 1, 3 and 5 log a Throwable. Each even/odd pair shares one
 * service tag.
 */
package app.challenges

import billing2.Logger2 as TagLogger

// Logs a message or an error under the tag of the service selected by kind
class ServiceLogCallback(
    private val logger: TagLogger,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        // Any other kind, including a negative one, logs a debug message under the billing tag. In
        // every branch, a response of the wrong type makes the cast throw.
        when (kind) {
            0 -> logger.logDebug("DailyChallangesService", response as String)
            1 -> logger.logException(
                "DailyChallangesService",
                response as Throwable
            )

            2 -> logger.logDebug(
                "GeneralChallengesService",
                response as String
            )

            3 -> logger.logException(
                "GeneralChallengesService",
                response as Throwable
            )

            4 -> logger.logDebug("TournamentService", response as String)
            5 -> logger.logException(
                "TournamentService",
                response as Throwable
            )

            else -> logger.logDebug("BillingService", response as String)
        }
    }
}
