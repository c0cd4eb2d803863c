/*
 * Suspend extensions on ProChartPracticeViewModel that drive the practice flow. They collect user
 * updates, force the chart panel to a one-minute line chart, settle the ProMode tutorial status,
 * and emit chart data and drawing requests. Each one works through the view model's shared flows
 * (panelState, stateFlow, effects, drawingTypes), so their results show up wherever those flows
 * are collected.
 */
package app.chart4

import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.game.TimeFrame
import app.selvovo.game.ChartType
import app.selvovo.game.TutorialStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

/**
 * Suspends for as long as the user flow keeps emitting. Upstream work runs on IO, and catch
 * swallows errors, so a failure simply ends collection.
 */
internal suspend fun ProChartPracticeViewModel.collectPracticeEvents() {
    deps
        .database
        .userRepository
        .observe()
        .flowOn(Dispatchers.IO)
        .catch { }
        .collect { value -> onUserChanged(value) }
}


internal suspend fun ProChartPracticeViewModel.updateChartState() {
    // Copies the panel's current value, so only the time frame and chart type change.
    panelState.emit(panel.value
.copy(timeFrame = TimeFrame.INTERVAL_1MIN, chartType = ChartType.LINE))
}


internal suspend fun ProChartPracticeViewModel.syncTutorialStatus() {
    // Only the first emitted status is read.
    val status = deps.tutorialStatusProvider.observeStatus(TutorialType.ProMode).first()
    deps.logger.logDebug("Tutorial status: ${status}")
    if (status == TutorialStatus.COMPLETED) {
        return
    } else {
        // Any status other than COMPLETED is recorded as PENDING and unlocks the reward.
        deps
            .tutorials
            .completeTutorial(TutorialType.ProMode, status = TutorialStatus.PENDING)
        stateFlow.update { it.copy(canGetReward = true) }
    }
}


internal suspend fun ProChartPracticeViewModel.emitChartData() {
    effects.emit(ChartData(indicatorTypes, TimeFrame.INTERVAL_1MIN))
}


internal suspend fun ProChartPracticeViewModel.emitCompleteRequest() {
    // The reward is sent only if syncTutorialStatus set canGetReward. For example, reward 50 with
    // canGetReward false emits CompleteRequest(0).
    drawingTypes.emit(CompleteRequest(if (state.value.canGetReward) state.value.reward else 0))
}


internal suspend fun ProChartPracticeViewModel.emitSecondaryRequest() {
    drawingTypes.emit(AllRequest.Secondary)
}


internal suspend fun ProChartPracticeViewModel.emitPrimaryRequest() {
    drawingTypes.emit(AllRequest.Primary)
}
