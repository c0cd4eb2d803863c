/*
 * Extension functions on PremiumViewModel. They load the previous week's tournament and the
 * premium discount into state flows, observe premium status and handle a completed purchase. The
 * loads wrap their use-case calls in runCatching, so a failure is logged rather than thrown.
 * Purchase handling reads saved arguments from stateHandle and ends by sending one action on
 * eventChannel.
 */
package premium

import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place
import event.EventType
import app.event.PlaceCurrencyPairAction
import app.selvovo.game.GlobalDomain
import app.selvovo.game.WeekTournamentDomain
import logging.LogHolder
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun PremiumViewModel.loadPreviousWeekTournament() {
  runCatching {
    getPreviousWeekTournamentUseCase.runTask()
  }.onSuccess {
    // A null result leaves the balance state unchanged and starts no timer.
    if(it != null) {
      // Example: with endDate at 12:00 and now at 12:20, the timer is 3_600_000 − 1_200_000 =
      // 2_400_000 ms. Once 13:00 has passed, the value is negative.
      mutableBalanceState.update { state ->
        state.copy(
          notMergeTournament = it,
          // time left until one hour after the tournament date
          timer = it.tournament.endDate.time.plus(3_600_000).minus(System.currentTimeMillis())
        )
      }
      viewModelScope.launch(Dispatchers.Default) { mergeTimer() }
    }
    LogHolder.debug()
  }.onFailure {
    LogHolder.error()
  }
}

internal suspend fun PremiumViewModel.loadPremiumDiscount() {
  runCatching {
    // The !! turns a null discount into an exception, so a null ends in onFailure and never
    // reaches the UI state.
    getPremiumDiscountUseCase.runTask()!!
  }.onSuccess { discount ->
    Objects.toString(discount)
    LogHolder.debug()
    mutableUiState.update {
      it.copy(premiumDiscount = discount)
    }
  }.onFailure {
    LogHolder.error()
  }
}

internal suspend fun PremiumViewModel.collectIsPremium() {
  // This call suspends its caller for as long as the premium flow is active.
  isPremiumUseCase.repository.observePremium().collect {
    onPremiumChanged(it)
  }
}

internal suspend fun PremiumViewModel.onPremiumPurchased() {
  val notMergeTournament = mutableBalanceState.value.notMergeTournament
  if(notMergeTournament != null) {
    transmitBalanceUseCase.submit(notMergeTournament.tournament.id)
  }
  // When a multiplier argument is present, it is saved to both the global and the week-tournament
  // settings.
  if(stateHandle.get<Int>("multiplier") != null) {
    saveTradeSettingsUseCase.saveSettings(GlobalDomain().entity, multiplier = stateHandle.get<Int>("multiplier"))
    saveTradeSettingsUseCase.saveSettings(WeekTournamentDomain("").entity, multiplier = stateHandle.get<Int>("multiplier"))
  }
  trackEventUseCase.tracker.track(EventType.PREMIUM)
  if(stateHandle.get<CurrencyPair>("pair") == null) {
    eventChannel.trySend(PremiumPeriodAction.CLOSE)
  } else {
    // A stored pair is expected to come with a place. If the place is absent, the !! throws out of
    // this function.
    val pair = stateHandle.get<CurrencyPair>("pair")!!
    val place = stateHandle.get<Place>("place")!!
    val action = PlaceCurrencyPairAction(pair, place)
    emitTradeEventUseCase.submitTrade(action)
    eventChannel.trySend(PremiumPeriodAction.ANNUAL)
  }
}
