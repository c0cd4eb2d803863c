/*
 * Runs one startup step chosen by kind: kind 0 turns a reward entry from input into a value event
 * for the main mediator, and any other kind sends pending notifications through the country code
 * setter. Only kind 0 reads input.
 */
package app.startup

import app.ads.ValueEvent
import app.domain.usecase.DefaultPolicy
import app.domain.usecase.RewardEntry
import app.domain.usecase.RewardItem2

class FilterTask(private val kind: Int, private val input: Any?, private val repository: AppStartup2) {

    suspend fun run() {
        when(kind){
            0 -> {
                // The cast throws if input is not a RewardEntry, null included; only RewardItem2
                // yields an event, and the default policy does nothing.
                when (val item = input as RewardEntry) {
                    is RewardItem2 -> {
                        // Positions of zero or below are dropped; position 3 becomes adsType 3.
                        if(item.position <= 0) return
                        val mediator = repository.mainMediator
                        val valueEvent = ValueEvent(
                            adsType = item.position,
                            rewardId = item.rewardId,
                            profit = item.profit
                        )
                        val chartAction = ChartAction(valueEvent)
                        mediator.update(chartAction)
                    }
                    DefaultPolicy.INSTANCE -> Unit
                }
            }
            else -> {
                // Any exception from the send is discarded here.
                runCatching {
                    repository.countryCodeSetter.sendPendingNotifications()
                }
            }
        }
    }
}
