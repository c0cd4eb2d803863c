/*
 * Coroutine body with two jobs chosen by kind: one fetches the testers telegram item and sends it
 * as an event while it is active; the other fetches the next daily reward time, stores it on the
 * view model, refreshes the timer and forwards it in milliseconds.
 */
package app.lobby

import logging.LogHolder
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope

// kind 0 shows the testers telegram, any other kind syncs the daily reward update time
class TelegramAndTimeSyncLambda(
    val viewModel: LobbyViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // The form BuildingUpdateLambda launches (a suspend lambda's completion slot, unused).
    constructor(viewModel: LobbyViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                runCatching {
                    viewModel.deps.getTestersTelegramUseCase.M()
                }.onSuccess { telegramItem ->
                    if (telegramItem != null) {
                        // Today's date is taken in UTC, not the device's zone, so near midnight it
                        // can differ from the local date.
                        val now = LocalDate.now(
                            ZoneOffset.UTC,
                        )
                        // Both date bounds are exclusive: a window from the 1st to the 10th sends
                        // the item only from the 2nd through the 9th, and only when versions
                        // contains 3508.
                        if (telegramItem.endDate.isAfter(now) && telegramItem.startDate.isBefore(now) && telegramItem.versions.contains(
                                3508
                            )
                        ) {
                            viewModel.events.send(TestersTelegramItem(telegramItem))
                        }
                    }
                }.onFailure {
                    LogHolder.logger.k()
                }
            }
            else -> {
                val deps = viewModel.deps
                // A failure here is caught by runCatching; nothing is logged, stored or sent.
                runCatching {
                    deps.getTimeUpdateDailyRewardUseCase.nextRewardTime()
                }.onSuccess { updateTime ->
                    val epochSeconds = updateTime.toEpochSecond()
                    viewModel.dailyRewardUpdateTime = epochSeconds
                    viewModel.updateDailyRewardTimer()
                    // Seconds become milliseconds here, so 1000 seconds is passed on as 1000000.
                    deps.updateWidgetNotificationParamsUseCase(epochSeconds * 1000)
                }
            }
        }
    }
}
