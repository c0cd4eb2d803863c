/*
 * Suspends while collecting the flow into a DailyBonusStateCollector given the same dialog and
 * kind, until the flow completes or fails.
 */
package app.ui.dailybonus

import app.selvovo.com.presentation.home.lobby.daily.dialogs.recieved.DailyBonusesRecievedDialog
import app.flow3.Flow

class DailyBonusesCollectJob(private val flow: Flow<Any?>, private val dialog: DailyBonusesRecievedDialog, private val kind: Int) {

    suspend fun run() {
        flow.collect(DailyBonusStateCollector(dialog, kind))
    }
}
