/*
 * Extension functions that load challenges from the network and run the city repair flow.
 * loadNetwork fetches on the IO dispatcher and publishes the result to challenges and state. It
 * then syncs and refreshes the repository, clearing started both on fetch failure and after that
 * work. repairCity checks the balance, calls the repair use case and grants experience inside
 * runCatching. It then sends a failure to either the blocked-message handler or the error handler.
 * Success goes to publishRepairSuccess, which marks the city Renovating, saves it, reloads it and
 * finishes the action.
 */
package app.coroutines

import analytics.AnalyticsManager
import analytics.EventName
import analytics.GoalName
import app.selvovo.com.domain.models.MoneyType
import app.dordevo.mapping.CityItem
import app.dordevo.mapping.CityRefresh
import app.dordevo.repair.AppError
import app.dordevo.repair.CityAction
import app.dordevo.repair.CityViewModel
import app.city.CityStatus
import events.TrackerEvent
import hints.HintType
import hints.Hints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import reporting.ReportEvent
import reporting.Reporter
import tracking.Tracker

suspend fun RewardsViewModel.loadNetwork(
    scope: CoroutineScope
) {
    val res = kotlin.runCatching {
        withContext(Dispatchers.IO) {
            challengesRepository.fetchNetwork()
        }
    }

    res.exceptionOrNull()?.let {
        analyticsLogger(it)
    }

    // The error was already logged above, so this path only clears started and keeps the old
    // challenges and state.
    if (res.isFailure) {
        started = false
        return
    }

    val network = res.getOrThrow()

    challenges = network

    eventLogger("loadNetwork ids ${network.map { it.id }}")

    state.update {
        it.copy(items = network)
    }

    // There is no catch, so a throw from sync or refresh reaches the caller, but finally still
    // clears started.
    try {
        val size = withContext(Dispatchers.IO) {
            challengesRepository.sync(network)
        }

        val now = chronosService.now()
        withContext(Dispatchers.IO) {
            challengesRepository.refresh(now)
        }

        eventLogger("size $size")

        updateUnreceivedRewardsFlag()
    } finally {
        started = false
    }
}

suspend fun CityViewModel.publishRepairBlockedMessage() {
    deps.eventBus.emit(CityItem(publicState.value.city))
    startLoading()
}

fun CityViewModel.publishRepairError(t: Throwable) {
    deps.errorHandler.logError(e = t)
    updateState {
        copy(error = AppError.UNEXPECTED_TRANSLATABLE)
    }
}

suspend fun CityViewModel.publishRepairSuccess(cityId: String, completionTime: Long) {
    AnalyticsManager.logEvent(EventName.InvestRepair)
    Hints.dismiss(HintType.InvestRepairNeedRepairCash)
    Tracker.track(TrackerEvent.InvestRepair)
    Reporter.report(ReportEvent.InvestRepair)
    AnalyticsManager.logGoal(GoalName.InvestRepair)

    // The copy keeps the other city fields and sets repairEndsAt to the time returned by the
    // repair use case.
    val currentCity = city?.copy(
        status = CityStatus.Renovating,
        repairEndsAt = completionTime
    )

    city = currentCity
    savedState["city_data"] = currentCity

    // The reload and the CityRefresh broadcast both happen before the local city is applied and
    // the action finishes.
    loadCity(cityId, true)
    deps.eventBus.emit(CityRefresh(null))

    applyCity(city!!)

    updateState {
        copy(isActionFinished = true)
    }

    onAction(CityAction.Finish)
}
suspend fun CityViewModel.repairCity(
    scope: CoroutineScope
) {
    updateState {
        copy(error = null)
    }

    // The id is captured before the repair, so the success handler uses the city the repair was
    // requested for.
    val cityId = publicState.value.city.id

    runCatching {
        checkBalance(publicState.value.defaultMoneyPrice, MoneyType.Money)
        val time = deps.repairCityUseCase(publicState.value.city.id, publicState.value.defaultMoneyPrice)
        // Experience is granted only after the repair call returns; a throw here still goes to the
        // error path.
        deps.sendInvestImpareRepairExpUseCase.grantTradeExp()
        time
    }.onFailure { t ->
        if (t.message == "FAILED_PRECONDITION: Object is not broken") {
            publishRepairBlockedMessage()
        } else {
            publishRepairError(t)
        }
    }.onSuccess { time ->
        publishRepairSuccess(cityId, time)
    }
}
