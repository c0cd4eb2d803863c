/*
 * Checks and applies a balance change tied to a city, then reports and follows up on opening its
 * objects. If either balance step throws, the run ends after updating state with ChangeCountUi(2)
 * and logging the error. On success, analytics events fire before the launched coroutines, the
 * effect and the text emission, so tracking is recorded even if those later steps fail.
 */
package app.city2

import app.analytics2.AnalyticsReporter
import app.analytics2.ObjectsQuantity
import app.analytics2.TypedAction
import app.analytics2.AnalyticsEvent
import app.notification.AnalyticsEvents
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.city.City
import app.dordevo.mapping.Holder
import app.dordevo.mapping.TextState
import app.lobby.CoroutineBlock
import kotlinx.coroutines.launch
import logging.ErrorHandler
import analytics.events.ParamsEvent
import app.game.proto.Analytics
import animation.MultiPurposeHolder
import app.chart5.SuspendBlock
import app.analytics.ActionName
import app.analytics.AnalyticsTracker

class OpenObjectsAction(private val owner: CityViewModel,
                        private val balanceAmount: Double,
                        private val balanceTypeCode: MoneyType,
                        private val city: City) {

    suspend fun run() {
        val dp = this.owner.deps;
        try {
            // checkBalance runs first, so a throw there skips applyBalanceChange, and both share
            // one catch.
            this.owner.checkBalance(this.balanceAmount, this.balanceTypeCode);
            (dp.c as MultiPurposeHolder).applyBalanceChange(this.balanceAmount, this.balanceTypeCode, this.city.id);
        } catch(t: Throwable) {
            this.owner.updateState(ChangeCountUi(2));
            (dp.a as ErrorHandler).logError("ie_object_outside", t);
            return;
        }
        // The city name, not its id, is the continent value in each of the three continent-tagged
        // events below.
        val category = this.city.name;
        val continentVal = this.city.id;
        AnalyticsReporter.logScreen(ObjectsQuantity.INSTANCE);
        AnalyticsEvents.log(AnalyticsEvent.OPEN_OBJECTS);
        AnalyticsReporter.logEvent(TypedAction("open_objects", "continent", category, 5));
        AnalyticsTracker.track(ActionName.OpenObjectsContinent, mapOf("value" to category));
        Analytics.logEvent(ParamsEvent("open_objects", "continent" to category));
        // launch returns at once, and its block runs alongside the remaining steps.
        this.owner.viewModelScope.launch(block = SuspendBlock(this.owner, continentVal, null, 28));
        this.owner.sendEffect(BlockAdsState);
        (dp.d as Holder).flow.emit(TextState(kotlin.text.v_2.H(2, continentVal)));
        this.owner.viewModelScope.launch(block = CoroutineBlock(this.owner, null, 22));
    }
}
