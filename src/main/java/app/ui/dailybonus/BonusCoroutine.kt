/*
 * Runs the suspending work behind the daily bonus view model, with the task picked by a case
 * number. The view model runs case 0 once when the bonus is collected or doubled. It runs case 1
 * under a one-second timeout to check connectivity, and case 2 under a seven-second timeout to
 * read the day's claim status.
 */
package app.ui.dailybonus

import app.trading.FeedLoader
import app.tutorial.TutorialManager
import app.cache.TopAppsUseCase
import kotlinx.coroutines.flow.first
import bonus.DailyBonus
import app.event.OrderTypeAction

// resumeCase selects the task: 0 finishes the collection, 1 reads the first value of the
// featured apps flow, 2 looks up the status of the bonus for the view model's day.
internal suspend fun BonusCoroutine(viewModel: DailyBonusViewModel, resumeCase: Int): Any? {
    when (resumeCase) {
        0 -> {
            val deps = viewModel.deps
            val delayMillis = viewModel.delayMillis
            // The refresh is requested only when a positive delay was set, so with the default of
            // zero it is skipped.
            if (delayMillis > 0L) {
                (deps.helper as FeedLoader).requestRefresh(delayMillis)
            }
            if (viewModel.pendingClaim) {
                (deps.target as TutorialManager).userRepository.hasPositiveCount(OrderTypeAction((viewModel.publicState.value as State).type))
            }
            viewModel.sendEvent(ReadyBonusState.idle)
            return Unit
        }
        1 -> {
            val flow = (viewModel.deps.provider as TopAppsUseCase).observeFeaturedApps()
            return flow.first()
        }
        else -> {
            val bonusesFlow = (viewModel.deps.service as TutorialManager).userRepository.chestStates(true)
            // The first call suspends until an emission holds an entry for this day, so the lookup
            // that follows finds that entry and returns its status.
            val status = (bonusesFlow.first { list -> list.any { it.day == viewModel.day } } as Iterable<*>).firstOrNull {
                it as DailyBonus
                it.day == viewModel.day
            } as DailyBonus?
            return status?.status
        }
    }
}
