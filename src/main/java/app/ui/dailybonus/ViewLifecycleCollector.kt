/*
 * Collects the flow for the dialog's view only while the view is at least STARTED, starting a new
 * DailyBonusesCollectJob each time the view starts and cancelling it when the view stops.
 */
package app.ui.dailybonus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.home.lobby.daily.dialogs.recieved.DailyBonusesRecievedDialog
import kotlinx.coroutines.flow.Flow

internal suspend fun ViewLifecycleCollector(dialog: DailyBonusesRecievedDialog, flow: Flow<*>, fn: DailyBonusesRecievedDialog, resumeCase: Int) {
    dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        DailyBonusesCollectJob(flow, fn, resumeCase).run()
    }
}
