/*
 * Packs many unrelated one-argument callbacks into a single function type. The `kind` number picks
 * a branch, and each branch casts `captured` and the argument to the types it expects. Branches
 * either return a copied state object, answer a yes/no test, map SQLite rows into entities, or run
 * a side effect and return Unit. Wrong runtime types end in a ClassCastException from the casts.
 * No branch shares state with another; each touches only its captured object and its argument.
 */
package promo2

import android.content.Context
import android.graphics.PointF
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics4.AdvertisingIdSyncer
import app.analytics4.DispatchingFunction
import app.analytics4.EventDao
import app.analytics4.EventEntity
import app.analytics4.ExternalIdStore
import app.analytics4.SdkInfo
import app.analytics4.SdkStateEntity
import app.analytics4.SessionEnqueuer
import app.analytics4.SessionHolder
import app.base.contract.DatabaseWrapper
import app.base.contract.InstallReferrerHandler
import app.chart5.ChartController
import app.chart5.ProChartActionHandler
import app.chart5.SuspendBlock
import challenges.HostChallengesState
import app.clicks.ClickRouter
import app.coroutines.EmpireState
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.presentation.deals.close.DealCloseFragment
import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment
import app.selvovo.com.presentation.deals.created.DealCreatedDialogFragment
import app.selvovo.com.presentation.home.lobby.dialogs.reward.confirm.VideoRewardDialogFragment
import app.selvovo.com.presentation.dordevo.realestate.bought.REBoughtDialogFragment
import app.selvovo.com.presentation.settings.notification.permission.NotificationPermissionFragment
import app.selvovo.game.ReferralStats
import app.selvovo.game.UserInfo as UserInfo2
import app.databinding.ItemBinding
import app.dispatch.AppGateway
import app.deal.DealStateCollector
import app.feature.payout.RewardConfirmed
import app.functions2.ListItemBinder
import app.geo.BreakingState
import app.geo.GeoLocation
import app.dordevo.repair.RepairState
import app.marketplace.chest.AnalyticsClient
import app.portfolio.ReferrerState
import app.promo.PromoData
import app.realestate.LevelUpViewModel
import app.realestate.RealEstateState
import rent2.State
import app.rewardedads.RewardedAdLoader
import app.ads.appopen.FlowSource
import app.ads4.NativeLoadGate
import app.ui.click.AuctionBetsFragment
import app.ui.dailybonus.DailyBonusState
import app.ui.dailybonus.FlagState
import auction.bet.AuctionBetState
import auction.bet.BetSource
import dl.b_2
import kotlinx.coroutines.launch
import notification.NotificationAction
import app.savedstate.e_2
import s0.q_2
import v.g0_2

/**
 * `captured` is whatever the chosen branch needs, such as a fragment, view model, DAO or plain
 * value. `kind` stays fixed for the instance, so one object always behaves as the same callback.
 */
class PromoCallback(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Dispatch is purely on `kind`. Kinds 0 to 28 are explicit and every other value falls through
     * to the last branch.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        // Reducer that swaps in the captured promo and keeps the incoming state's loading flag.
        0 -> {
            val promo = captured as PromoData
            val state = o as PromoState
            state.copy(promo = promo)
        }

        // Back-press handler. The cast only checks the argument type; pressing back denies the
        // notification permission through the view model.
        1 -> {
            val fragment = captured as NotificationPermissionFragment
            o as OnBackPressedCallback
            fragment.viewModel.handleAction(NotificationAction.DENY)
            Unit
        }

        2 -> {
            val client = captured as AnalyticsClient
            val id = o as String
            // When there is no current session the left side is null, and since `id` is a non-null
            // String the result is false; for example, current null with id "x" gives false.
            val current = (client.sessionState as SessionHolder).current
            (current?.c as String?) == id
        }

        3 -> {
            val dao = captured as EventDao
            val connection = o as SQLiteConnection
            // Rows come back in ascending `seq` order, so callers get waiting events in the order
            // they were numbered.
            val statement = connection.prepare("SELECT * FROM events WHERE delivery_state = 'WAITING_FOR_CUSTOMER_ID' ORDER BY seq ASC")
            // The finally block closes the statement even when a column lookup or row read throws.
            try {
                // Each lookup throws if the column is missing from the result, so a schema
                // mismatch fails before any row is read.
                val eventIdIndex = getColumnIndexOrThrow(statement, "event_id")
                val seqIndex = getColumnIndexOrThrow(statement, "seq")
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val userIdIndex = getColumnIndexOrThrow(statement, "user_id")
                val sessionIdIndex = getColumnIndexOrThrow(statement, "session_id")
                val timestampIndex = getColumnIndexOrThrow(statement, "timestamp_ms")
                val sessionSeqIndex = getColumnIndexOrThrow(statement, "session_seq")
                val appBuildIndex = getColumnIndexOrThrow(statement, "app_build")
                val paramsIndex = getColumnIndexOrThrow(statement, "params_json")
                val sizeIndex = getColumnIndexOrThrow(statement, "serialized_size")
                val stateIndex = getColumnIndexOrThrow(statement, "delivery_state")
                val list = mutableListOf<EventEntity>()

                // `step()` advances one row per pass and returns false after the last, so an empty
                // table yields an empty list rather than null.
                while (statement.step()) {
                    // Only `user_id` is read with a null check; `serialized_size` is narrowed from
                    // Long with toInt, and the stored text state is turned into an upload status
                    // by the DAO.
                    val withState = EventEntity(
                        eventId = statement.getText(eventIdIndex),
                        seq = statement.getLong(seqIndex),
                        name = statement.getText(nameIndex),
                        userId = if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex),
                        sessionId = statement.getText(sessionIdIndex),
                        timestampMs = statement.getLong(timestampIndex),
                        sessionSeq = statement.getLong(sessionSeqIndex),
                        appBuild = statement.getLong(appBuildIndex),
                        paramsJson = statement.getText(paramsIndex),
                        serializedSize = statement.getLong(sizeIndex).toInt(),
                        deliveryState = dao.toUploadStatus(statement.getText(stateIndex)),
                    )

                    list.add(withState)
                }

                list
            } finally {
                statement.close()
            }
        }

        4 -> {
            val store = captured as ExternalIdStore
            val connection = o as SQLiteConnection
            // Only the row with id 1 is queried, and the entity is built from the first row
            // returned.
            val statement = connection.prepare("SELECT * FROM sdk_state WHERE id = 1")
            try {
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val nextSeqIndex = getColumnIndexOrThrow(statement, "next_seq")
                val customerIdIndex = getColumnIndexOrThrow(statement, "customer_id")
                val customerStateIndex = getColumnIndexOrThrow(statement, "customer_state")
                val uploadTokenIndex = getColumnIndexOrThrow(statement, "upload_token")
                val configVersionIndex = getColumnIndexOrThrow(statement, "config_version")
                val configJsonIndex = getColumnIndexOrThrow(statement, "config_json")
                val authCycleIndex = getColumnIndexOrThrow(statement, "last_auth_cycle_started_at_ms")
                val deliveryAttemptIndex = getColumnIndexOrThrow(statement, "last_delivery_attempt_at_ms")
                val batchLimitIndex = getColumnIndexOrThrow(statement, "adaptive_batch_event_limit")
                val timeoutCountIndex = getColumnIndexOrThrow(statement, "consecutive_batch_timeout_count")
                val contractSdkIndex = getColumnIndexOrThrow(statement, "contract_blocked_sdk_version")
                val contractConfigIndex = getColumnIndexOrThrow(statement, "contract_blocked_config_version")
                // A single `step()` reads at most one row; when the query returns nothing the
                // branch yields null instead of throwing.
                val withState = if (statement.step()) {
                    // Nullable columns go through isNull so SQL NULL becomes Kotlin null, while
                    // `customer_state` text is parsed by the captured store.
                    val entity = SdkStateEntity(
                        id = statement.getLong(idIndex).toInt(),
                        nextSeq = statement.getLong(nextSeqIndex),
                        customerId = if (statement.isNull(customerIdIndex)) null else statement.getText(customerIdIndex),
                        customerState = store.parseIdentityState(statement.getText(customerStateIndex)),
                        uploadToken = if (statement.isNull(uploadTokenIndex)) null else statement.getText(uploadTokenIndex),
                        configVersion = if (statement.isNull(configVersionIndex)) null else statement.getLong(configVersionIndex),
                        configJson = if (statement.isNull(configJsonIndex)) null else statement.getText(configJsonIndex),
                        lastAuthCycleStartedAtMs = if (statement.isNull(authCycleIndex)) null else statement.getLong(authCycleIndex),
                        lastDeliveryAttemptAtMs = if (statement.isNull(deliveryAttemptIndex)) null else statement.getLong(deliveryAttemptIndex),
                        adaptiveBatchEventLimit = if (statement.isNull(batchLimitIndex)) null else statement.getLong(batchLimitIndex).toInt(),
                        consecutiveBatchTimeoutCount = statement.getLong(timeoutCountIndex).toInt(),
                        contractBlockedSdkVersion = if (statement.isNull(contractSdkIndex)) null else statement.getText(contractSdkIndex),
                        contractBlockedConfigVersion = if (statement.isNull(contractConfigIndex)) null else statement.getLong(contractConfigIndex),
                    )

                    entity
                } else {
                    null
                }

                withState
            } finally {
                statement.close()
            }
        }

        5 -> {
            val names = captured as Set<String>
            // Filter predicate: true only for names not in the captured set; an empty set lets
            // every name through.
            names.contains(o as String).not()
        }

        6 -> {
            // The captured version may be null, and it is passed straight into the copy below.
            val version = captured as Long?
            val state = o as SdkStateEntity
            val sdkVersion = SdkInfo.VERSION
            // Both contract-blocked versions change. A null version clears the config version.
            state.copy(contractBlockedSdkVersion = sdkVersion.toString(), contractBlockedConfigVersion = version)
        }

        7 -> {
            val context = captured as Context
            val ctx = o as SessionEnqueuer
            // The same `env` and `enqueue` go to both the install-referrer handler and the
            // advertising-id syncer, so both feed one session queue.
            val env = ctx.env
            val enqueue = ctx.enqueue
            AppGateway(
                installReferrer = InstallReferrerHandler(context, env, enqueue),
                ad = AdvertisingIdSyncer(
                    env = env,
                    loader = com.google.android.play.core.appupdate.f_2(context, 3),
                    isSessionActive = ctx.isSessionActive,
                    enqueue = enqueue,
                ),
            )
        }

        8 -> {
            // The captured value is only type-checked; the reducer just clears `level` and keeps
            // the other fields.
            captured as EmpireState
            (o as HostChallengesState).copy(level = null)
        }

        9 -> {
            val registry = (captured as e_2).d
            // With the field null the result is true; otherwise the result of `c(o)` is returned
            // as is.
            if (registry != null) registry.c(o) else true
        }

        10 -> {
            val fragment = captured as DealCloseFragment
            // Only an exact `false` skips the work; `true`, null or any other value launches state
            // collection in the view model's scope.
            if (o == false) {
                Unit
            } else {
                val viewModel = fragment.dealViewModel
                viewModel.viewModelScope.launch(block = DealStateCollector(viewModel, null, 2))
                Unit
            }
        }

        11 -> {
            val observer = captured as q_2
            // The lock is held for the whole sequence, so two threads cannot both create and
            // register a buffer for the same entry. The `!!` reads throw if `i` or `b` is null.
            synchronized(observer.g) {
                val entry = observer.i!!
                val key = entry.b!!
                val position = entry.d
                var buffer = entry.c
                // The buffer is created once, stored on the entry and registered under `key`
                // before first use; later calls reuse the stored one.
                if (buffer == null) {
                    buffer = g0_2()
                    entry.c = buffer
                    entry.f.m(key, buffer)
                }

                entry.c(o, position, key, buffer)
            }
            Unit
        }

        12 -> {
            val fragment = captured as DealClosedDialogFragment
            // Only an exact `true` sets loading; `false` and null do nothing.
            if (o == true) {
                fragment.viewModel.setLoading(true)
                Unit
            } else {
                Unit
            }
        }

        13 -> {
            // Reducer that copies the flag's current value into `isReadyAd`.
            val flag = captured as FlagState
            (o as DailyBonusState).copy(isReadyAd = flag.value)
        }

        14 -> {
            val fragment = captured as REBoughtDialogFragment
            o as OnBackPressedCallback
            fragment.viewModel.value.handleAction()
            Unit
        }

        15 -> {
            val handler = captured as ProChartActionHandler
            val holder = o as b_2
            // Registers a dispatching function that carries this holder and the chart action
            // handler, both used later when it runs.
            holder.a(
                DispatchingFunction(
                    kind = 15,
                    holder = holder,
                    dialog = handler,
                )
            )
            Unit
        }

        16 -> {
            val handler = captured as ProChartActionHandler
            val holder = o as b_2
            // The holder's binding must be an ItemBinding, or the cast throws before any listener
            // is set.
            val binding = holder.p as ItemBinding
            // The click listener is attached first, then a list item binder of kind 3 is
            // registered on the holder.
            binding.rootLayout.setOnClickListener(ClickRouter(19, handler, holder))
            holder.a(
                ListItemBinder(holder = holder, kind = 3)
            )
            Unit
        }

        // Forwards the touch point so the chart legend reflects that position.
        17 -> {
            (captured as ChartController).updateLegendAt(o as PointF)
            Unit
        }

        18 -> {
            val viewModel = captured as LevelUpViewModel
            val state = o as RealEstateState
            // Builds a fresh state: level and rent come from the view model and only `loading` is
            // kept from the incoming state.
            RealEstateState(level = viewModel.level, rent = viewModel.rent, loading = state.loading)
        }

        19 -> {
            // Finishes a load by clearing the flag and storing the captured referral stats.
            val stats = captured as ReferralStats
            (o as ReferrerState).copy(loading = false, referralStats = stats)
        }

        20 -> {
            val loader = captured as RewardedAdLoader
            // Setter-style callback that hands the database wrapper to the rewarded ad loader.
            loader.database = o as DatabaseWrapper
            Unit
        }

        21 -> {
            captured as FlowSource
            throw NotImplementedError()
        }

        22 -> {
            val fragment = captured as AuctionBetsFragment
            val userInfo = o as UserInfo2
            val value = fragment.betsViewModel.value
            // Starts a coroutine in the bets view model's scope with the received user info; it
            // lives only as long as that scope.
            value.viewModelScope.launch(block = SuspendBlock(userInfo, value, null, 26))
            Unit
        }

        23 -> {
            // Match test: true when the given int equals the captured market item's id.
            val item = captured as MarketItem
            (o as Int) == item.id
        }

        24 -> {
            val state = o as AuctionBetState
            // Reducer that copies the captured bet into `userBet`.
            state.copy(userBet = (captured as BetSource).bet)
        }

        // Reducer that replaces `breaking` with the captured state and keeps the other fields.
        25 -> {
            (o as RepairState).copy(
                breaking = captured as BreakingState
            )
        }

        26 -> {
            val fragment = captured as DealCreatedDialogFragment
            o as OnBackPressedCallback
            // Back-press handler that asks the view model to close the created-deal dialog.
            fragment.viewModel.close()
            Unit
        }

        27 -> {
            val fragment = captured as VideoRewardDialogFragment
            // Only an exact `true` confirms the reward; any other value is ignored.
            if (o == true) {
                fragment.viewModel.value.onAction(RewardConfirmed)
                Unit
            } else {
                Unit
            }
        }

        28 -> {
            // A null location or latitude gives 0, and toInt truncates toward zero, so 55.9
            // becomes 55 and -33.8 becomes -33; the timer is always reset to 0.
            val location = captured as GeoLocation?
            val rent = location?.latitude?.toInt() ?: 0
            (o as State).copy(rent = rent, timer = 0L)
        }

        else -> {
            (captured as NativeLoadGate).reportFilterStats(o as Map<String, Any>)
            // Reached for every kind outside 0 to 28, negative ones included. The Map cast checks
            // only that the argument is a Map, not its key or value types.
            Unit
        }
    }
}
