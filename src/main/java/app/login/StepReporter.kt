/*
 * Holds the current login stage label and the payload handed to the next stage, and sends an
 * analytics event when a stage finishes. Callers must set session and lastLabel before the first
 * report call, since both are lateinit. report sends an event named for the stage being left, then
 * overwrites lastLabel and payload.
 */
package app.login

import app.analytics2.AnalyticsReporter
import app.analytics2.SimpleTradeAction
import logging.LogHolder
import session.ReportSession
import app.startup.AppStartup2
import java.io.Serializable

class StepReporter {
    lateinit var session: ReportSession
    /**
     * LoginWorkflow reads this to pick the stage to run, and report replaces it.
     */
    lateinit var lastLabel: String
    var payload: Any? = null

    fun report(label: String, attachment: Any?) {
        val ctx = session
        val prev = lastLabel

        // Throws ClassCastException unless the session target is an AppStartup2, which supplies
        // the elapsed-time bucket for each event.
        val appContext = ctx.target as AppStartup2

        LogHolder.logger.g()

        // Reports the step that has just finished
        when (prev) {

            "firebase_login" -> AnalyticsReporter.reportEvent(
                SimpleTradeAction(
                        "4_f_firebase_registration",
                        appContext.elapsedSecondsBucket()
                )
            )
            "firebase_token" -> AnalyticsReporter.reportEvent(
                SimpleTradeAction(
                        "5_f_getting_firebase_token",
                        appContext.elapsedSecondsBucket()
                )
            )

            "backend_login" -> AnalyticsReporter.reportEvent(
                SimpleTradeAction(
                        "6_b_sending_firebase_token",
                        appContext.elapsedSecondsBucket()
                )
            )
            "local_device" -> AnalyticsReporter.reportEvent(
                SimpleTradeAction(
                        "7_l_collecting_device_data",
                        appContext.elapsedSecondsBucket()
                )
            )
            "backend_device" -> AnalyticsReporter.reportEvent(
                SimpleTradeAction(
                        "8_b_sending_install_id",
                        appContext.elapsedSecondsBucket()
                )
            )
            "backend_get_user" -> AnalyticsReporter.reportEvent(
                SimpleTradeAction(
                        "9_b_getting_user_data",
                        appContext.elapsedSecondsBucket()
                )
            )

            "backend_update_user" -> AnalyticsReporter.reportEvent(
                SimpleTradeAction(
                        "10_b_sending_user_data",
                        appContext.elapsedSecondsBucket()
                )
            )

            "backend_get_params" -> AnalyticsReporter.reportEvent(
                SimpleTradeAction(
                        "11_b_getting_user_settings",
                        appContext.elapsedSecondsBucket()
                )
            )
        }

        // The event is keyed on the previous label, so leaving firebase_token sends
        // 5_f_getting_firebase_token, while leaving local_set_defaults, complete or any unknown
        // label sends nothing.
        lastLabel = label
        // payload is replaced even with null, so a stage's result lasts only until the next report
        // call.
        payload = attachment
    }
    companion object
}
