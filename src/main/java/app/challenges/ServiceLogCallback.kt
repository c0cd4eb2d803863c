package app.challenges

import logging.TagLogger

// Logs a message or an error under the tag of the service selected by kind
class ServiceLogCallback(
    private val logger: TagLogger,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Even kinds log the response as a String and odd kinds 1, 3 and 5 as a Throwable. Any other
     * kind logs under BillingService. A response of the wrong type fails the cast.
     */
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> logger.logDebugWithTag("DailyChallangesService", response as String)
            1 -> logger.logExceptionWithTag(
                "DailyChallangesService",
                response as Throwable
            )

            2 -> logger.logDebugWithTag(
                "GeneralChallengesService",
                response as String
            )

            3 -> logger.logExceptionWithTag(
                "GeneralChallengesService",
                response as Throwable
            )

            4 -> logger.logDebugWithTag("TournamentService", response as String)
            5 -> logger.logExceptionWithTag(
                "TournamentService",
                response as Throwable
            )

            else -> logger.logDebugWithTag("BillingService", response as String)
        }
    }
}
