/*
 * Runs one of many unrelated actions, chosen by the integer kind fixed at construction. Inside
 * run, first and second hold context captured when the object was built, and input is the value
 * passed at call time. Branches fall into groups: loading market items from the local database,
 * pushing state into view models, rebuilding messages through their builders with one field
 * swapped for second, posting a notification, reporting private DNS settings as events, and
 * blocking on a suspend function. No state is kept between calls, and most branches return Unit.
 */
package app.auction.sync

import alerts.AlertBuilder
import amount.AmountViewModel
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.selvovo.com.data.entity.JsonMarketItem
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.market.MarketCategoryType
import awaiting.AwaitCompletionLambda
import bonus.DailyBonus
import app.challenges.ChallengeState
import app.challenges2.ChallengesViewModel
import cityevents.CityEventsViewModel
import app.ui.click.FlowCollectLambda
import app.ui.dailybonus.DailyBonusViewModel
import app.selvovo.deals.DealClosedViewModel
import deals.DealListItem
import app.deals4.DealsViewModel
import maintenance.DispatchingLambda
import app.analytics2.DnsAdBlockEvent
import app.analytics2.DnsAuto
import dns.DnsEvents
import dns.DnsFailed
import dns.DnsOff
import app.coroutines.EmpireState
import entities.MarketItemEntity
import app.render2.ResourceDescriptorFactory
import app.challenge2.AmountChallengeFeed
import app.analytics4.DispatchingFunction
import app.dispatch.AppGateway
import app.challenge2.CaptionLabel
import app.challenge2.HintLabel
import app.challenge2.Label
import labels.NoticeLabel
import s6.MarketItemDao
import navigation.ScreenCommand
import app.notifier.NotifierManager
import app.data.Announcement
import app.data.AppSettings
import app.selvovo.com.domain.models.market.MarketItem
import app.data.MarketItemsResponse
import app.data.Participation
import app.data.ParticipationInfo
import app.data.Promotion
import proto.TimedRecord
import app.data.UserProfile2
import app.data.VersionedResults
import certificates.DealByIdQuery
import reducers.StateUpdate
import rent2.RentTimerViewModel
import rentjobs.CityRefreshTask
import app.selvovo.game.DealStatus
import app.chart3.TradeViewModel
import kotlin.coroutines.ContinuationInterceptor
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Kinds 0 to 19 each have their own branch; any other kind falls into the final branch, which
 * expects input to be a Pair of a deal list and a Boolean.
 */
class StateMachineLambda(private val kind: Int, private val first: Any?, private val second: Any?) {
    suspend fun run(input: Any?): Any? = when (this.kind) {
        0 -> {
            val repository = this.first as io.grpc.internal.LocalStoreRepository
            val dao = repository.c as MarketItemDao
            val category = (this.second as MarketCategoryType).categoryName()
            // Reads entities synchronously for the category name, then decodes each entity's json
            // field into JsonMarketItem and converts it to MarketItem; a malformed entry makes the
            // decode throw out of run.
            val items = AppGateway.runBlockingRead(
                dao.database,
                true,
                false,
                DealByIdQuery(category, 28),
            ) as List<MarketItemEntity>
            items.map { entity ->
                val json = repository.e as Json
                json.decodeFromString<JsonMarketItem>(entity.json).toMarketItem()
            }
        }
        1 -> {
            val state = input as ChallengeState
            val vm = this.second as TradeViewModel
            vm.setState(DispatchingLambda(state, 28))
            Unit
        }
        2 -> {
            val state = input as EmpireState
            logging.LogHolder.logger.g()
            val vm = this.second as ChallengesViewModel
            vm.setState(DispatchingFunction(4, state, vm))
            Unit
        }
        3 -> {
            // A random id in [0, Int.MAX_VALUE) gives each call its own notification, so an
            // earlier one is replaced only if the same id comes up again.
            val notificationId = Random.nextInt(0, Int.MAX_VALUE)
            val context = (this.first as NotifierManager).context
            val notificationManager = context.getSystemService(NotificationManager::class.java) as NotificationManager
            notificationManager.notify(notificationId, (this.second as AlertBuilder).build())
            Unit
        }
        4 -> {
            val vm = this.second as DealClosedViewModel
            // A null deal, one that is not COMPLETED, or an unprofitable one leaves the view model
            // untouched.
            val deal = input as DealItem?
            if (deal != null && deal.status == DealStatus.COMPLETED && deal.isProfitable) {
                vm.uiState.update { it.copy(hasConfetti = deal.isProfitable) }
                vm.reload()
            }
            Unit
        }
        5 -> throw NullPointerException()
        6 -> {
            val list = input as List<DailyBonus>
            val vm = this.second as DailyBonusViewModel
            // Returns a Boolean rather than Unit: true if any bonus is for the selected day, false
            // for an empty list.
            list.any { it.day == vm.selectedDay }
        }
        7 -> {
            val settings = input as AppSettings
            val builder = settings.toBuilder() as AppSettings.Builder
            // Clearing first makes second the whole new entry map; keys missing from second are
            // dropped rather than kept.
            builder.clearEntries()
            builder.putAllEntries(this.second as Map<String, String>)
            builder.build()
        }
        8 -> {
            val response = input as MarketItemsResponse
            val builder = response.toBuilder() as MarketItemsResponse.Builder
            builder.setAnnouncement(this.second as Announcement)
            builder.build()
        }
        9 -> {
            val response = input as MarketItemsResponse
            val builder = response.toBuilder() as MarketItemsResponse.Builder
            // The result set is replaced outright by second instead of merged.
            builder.clearResults()
            builder.setResults(this.second as VersionedResults)
            builder.build()
        }
        10 -> {
            val response = input as MarketItemsResponse
            val builder = response.toBuilder() as MarketItemsResponse.Builder
            // Without clearItems, addAllItems would append to the existing items and repeat them.
            builder.clearItems()
            builder.addAllItems(this.second as ArrayList<MarketItem>)
            builder.build()
        }
        11 -> {
            val participant = input as ParticipationInfo
            val builder = participant.toBuilder() as ParticipationInfo.Builder
            builder.setParticipation(this.second as Participation)
            builder.build()
        }
        12 -> {
            val promotion = input as ParticipationInfo
            val builder = promotion.toBuilder() as ParticipationInfo.Builder
            builder.setPromotion(this.second as Promotion)
            builder.build()
        }
        13 -> {
            val timedRecord = input as TimedRecord
            val builder = timedRecord.toBuilder() as TimedRecord.Builder
            builder.setProfile(this.second as UserProfile2)
            builder.build()
        }
        14 -> {
            val context = this.second as Context
            // Any exception while reading settings is caught and reported as DnsFailed instead of
            // leaving run; the branch returns the Result.
            runCatching {
                // A missing setting becomes an empty string, so an unset mode ends in the else
                // case and posts DnsAuto.
                val mode = Settings.Global.getString(
                    context.contentResolver,
                    "private_dns_mode",
                ) ?: ""

                val hostname = Settings.Global.getString(
                    context.contentResolver,
                    "private_dns_specifier",
                ) ?: ""

                "Private DNS mode: $mode"
                logging.LogHolder.logger.g()
                "Private DNS hostname: $hostname"
                logging.LogHolder.logger.g()

                Pair(mode, hostname)
            }.onSuccess { (mode, hostname) ->
                when {
                    // Both conditions are needed: mode "hostname" with an empty specifier posts
                    // DnsAuto, not an ad-block event.
                    hostname.isNotEmpty() && mode == "hostname" -> DnsEvents.post(
                        DnsAdBlockEvent(hostname),
                    )

                    mode == "off" -> DnsEvents.post(DnsOff)
                    else -> DnsEvents.post(DnsAuto.INSTANCE)
                }
            }.onFailure {
                DnsEvents.post(DnsFailed)
            }
        }
        15 -> {
            val scope = input as CoroutineScope
            val runnable = this.second as Runnable?
            runnable?.run()
            // The runnable, if any, runs before the scope is cancelled; a null runnable just
            // cancels.
            scope.cancel(null)
            Unit
        }
        16 -> {
            val feed = input as AmountChallengeFeed
            val minAmount = feed.minAmount
            // Upper bounds are inclusive: 5_000 gives 200, 5_001 gives 500, and 2_000_000 gives
            // 100_000.
            val value = when {
                minAmount <= 1_000 -> 100
                minAmount <= 5_000 -> 200
                minAmount <= 10_000 -> 500
                minAmount <= 100_000 -> 1_000
                minAmount <= 500_000 -> 20_000
                minAmount <= 1_000_000 -> 50_000
                else -> 100_000
            }
            val vm = this.second as AmountViewModel
            vm.setState(ResourceDescriptorFactory(feed, value, 2))
            Unit
        }
        17 -> {
            val label = input as Label
            val text = label.text
            val vm = this.second as CityEventsViewModel
            // Refreshes only when the label's text equals the selected event id and the label is a
            // HintLabel or CaptionLabel; other label types are ignored.
            if (text == vm.state.value.selected.id && (label is HintLabel || label is CaptionLabel)) {
                vm.refresh()
            }
            Unit
        }
        18 -> {
            val scope = input as CoroutineScope
            // Throws if the scope's context has no interceptor.
            val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
            val deferred = CompletableDeferred<Any?>()
            // UNDISPATCHED starts the collector at once on the calling thread, running until its
            // first suspension; it completes the deferred.
            GlobalScope.launch(
                interceptor,
                CoroutineStart.UNDISPATCHED,
                FlowCollectLambda(deferred, this.second as Function2<*, *, *>, null) as suspend CoroutineScope.() -> Unit,
            )
            // Block the thread until the result is ready, retrying when interrupted
            while (!deferred.isCompleted) {
                try {
                    // Returns from run directly with the awaited value.
                    return runBlocking(
                        interceptor,
                        AwaitCompletionLambda(deferred, null, 1) as suspend CoroutineScope.() -> Any?,
                    )
                } catch (e: InterruptedException) {
                    // After an interrupt, the loop checks again; if the deferred finished
                    // meanwhile, the loop exits to getCompleted.
                    continue
                }
            }
            // getCompleted throws if the deferred completed with an exception.
            deferred.getCompleted()
        }
        19 -> {
            val label = input as Label
            val text = label.text
            val vm = this.second as RentTimerViewModel
            if (text == vm.state.value.city.id) {
                // Acts only for the current city's id: NoticeLabel sends a screen command,
                // CaptionLabel sets isLoading before updating state, and HintLabel launches a
                // refresh in the view model's scope.
                when (label) {
                    is NoticeLabel -> vm.sendEvent(ScreenCommand(21))
                    is CaptionLabel -> {
                        vm.isLoading = true
                        vm.setState(StateUpdate(28))
                    }
                    is HintLabel -> {
                        vm.viewModelScope.launch(
                            block = CityRefreshTask(vm, null, 2) as suspend CoroutineScope.() -> Unit,
                        )
                    }
                    else -> Unit
                }
            }
            Unit
        }
        else -> {
            // The cast to Pair is unchecked, so a wrong element type only fails when the elements
            // are used.
            val pair = input as Pair<List<DealItem>, Boolean>
            val result = pair.first
            val hasRefundInfo = pair.second
            val vm = this.second as DealsViewModel
            vm.rows = result.map { DealListItem(it) }
            vm.mutableState.update { it.copy(showRefundInfo = hasRefundInfo) }
            // applyTab runs last, after rows and the refund flag are updated, using the currently
            // selected tab.
            vm.applyTab(vm.state.value.selectedTab)
            Unit
        }
    }
}
