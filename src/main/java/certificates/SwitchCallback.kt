/*
 * Packs many small callbacks into one Function1: the index fixed at construction picks a branch,
 * that branch casts receiver and functionData to the types it expects, and the invoke argument is
 * its input. Most branches fall into a few groups: state reducers that return a copy of the
 * incoming state object, database writes over a Connection passed in as the argument, UI or
 * coroutine actions, and HTTP header or client setup. Reducers return the new state, branch 8
 * returns a changed-row count, and the other branches return Unit. Any index outside 0 to 28 runs
 * the final editor insert branch. If the captured values or the argument do not match the index,
 * the cast in that branch throws at invoke time.
 */
package certificates

import android.graphics.Typeface
import android.widget.TextView

import androidx.compose.runtime.b2_2
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.s_2
import androidx.compose.runtime.x1_2
import androidx.compose.runtime.z_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.presentation.dordevo.models.Continent
import app.selvovo.com.presentation.velvovia.VelvoViaFragment
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.notification.NotificationFragment

import adapter.BindingViewHolder
import billing.SubscriptionInfo
import billing.SubscriptionStatus
import app.city.City
import content.RequestContent
import converters.WorkTypeConverters
import database.Connection
import databinding.FragmentLuckyBallBinding
import databinding.ItemLabelBinding
import dbutil.ConnectionUtils
import deals.DealsViewModel
import deals.DealsState
import app.deeplink.CurrencyFormatter
import dispatch.HandlerDispatcher
import editor.EditorDao
import editor.EditorEntity
import editor.EditorMode
import editor.EditorOption
import editor.EditorState
import empire.EmpireMapState
import empire.EmpireMapViewModel
import gameevents.BallLaunched
import http.HeaderDefaults
import http.HeaderListBuilder
import http.RequestHeaders
import kinds.RewardKinds
import mainscreen.RouteChangeTask
import app.market.Certificate
import models.ItemPage
import navigation.Route
import navigation.Router
import network.ClientDefaults
import notifications.NotificationListener
import rewards.Reward
import rewards.RewardSource
import rewardui.RewardKind
import rewardui.RewardState
import serialization.DataSerializer
import snapshots.ValueSet
import subscription.SubscriptionUiState
import subscription.SubscriptionViewModel
import tabs.Tab
import tabs.TabsState
import tabs.TabsViewModel
import textstyle.TypefaceText
import workmodel.WorkData
import workmodel.WorkState
import workstore.DependencyEntry
import workstore.DependencyStore
import workstore.PreferenceEntry
import workstore.PreferenceStore
import workstore.SystemIdEntry
import workstore.SystemIdStore
import workstore.WorkNameEntry
import workstore.WorkNameStore
import workstore.WorkProgressEntry
import workstore.WorkProgressStore
import workstore.WorkTagEntry
import app.work.store.WorkTagStore

import java.util.Date
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

/**
 * Callback whose behaviour is selected by [index]; [receiver] and [functionData]
 * hold the values captured for that behaviour.
 */
class SwitchCallback(
    val index: Int,
    val receiver: Any?,
    val functionData: Any?,
) : Function1<Any?, Any?> {
    /**
     * index is a val, so each instance runs the same branch on every call, and the value of the
     * when is the callback's result.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> {
            val viewModel = receiver as CertificatesViewModel
            val certificate = functionData as Certificate
            // The argument must be a non-null Boolean; a null or other type makes the cast throw
            // before any state changes.
            if (value as Boolean) {
                // The Success state is written synchronously, so it is already set when
                // CertificatesTask is launched below.
                viewModel.updateLoadingState(
                    certificate.id,
                    GlobalStatsRequest.Success,
                )
                // Running in viewModelScope ties the task's lifetime to the view model: clearing
                // the view model cancels it.
                viewModel.viewModelScope.launch(block = CertificatesTask(viewModel, certificate, null, 1))
            } else {
                // On false only the state changes to Pending and no task is launched.
                viewModel.updateLoadingState(
                    certificate.id,
                    GlobalStatsRequest.Pending,
                )
            }
            Unit
        }

        // B runs on the value first, and only then is the value recorded; a null modifiedValues
        // just skips the recording.
        1 -> {
            val composition = receiver as g0_2
            val modifiedValues = functionData as ValueSet?
            (composition as z_2).B(value)
            modifiedValues?.add(value)
            Unit
        }

        // Everything that touches the recomposer happens inside one synchronized block on
        // recomposer.b, so the assignment to d and the call on t form one step relative to other
        // code holding that lock.
        2 -> {
            val recomposer = receiver as b2_2
            val cause = functionData as Throwable?
            val throwable = value as Throwable?
            synchronized(recomposer.b) {
                // A cancellation is not attached to the close cause
                if (cause != null && throwable != null && throwable !is CancellationException) {
                    // The cause keeps its own type and message and carries the other throwable as
                    // suppressed, for example an IOException cause with an IllegalStateException
                    // attached.
                    cause.addSuppressed(throwable)
                }
                // d is assigned even when cause is null.
                recomposer.d = cause
                recomposer.t.k(null, x1_2.ShutDown)
            }
            Unit
        }

        // Branches 3 to 7, 10 and the final branch share this shape: the captured store's
        // insertAdapter writes the captured entry over the Connection supplied by the caller, so
        // the caller decides which connection and transaction the insert joins.
        3 -> {
            val store = receiver as DependencyStore
            val entry = functionData as DependencyEntry
            store.insertAdapter.insert(value as Connection, entry)
            Unit
        }

        4 -> {
            val store = receiver as PreferenceStore
            val entry = functionData as PreferenceEntry
            store.insertAdapter.insert(value as Connection, entry)
            Unit
        }

        5 -> {
            val store = receiver as SystemIdStore
            val entry = functionData as SystemIdEntry
            store.insertAdapter.insert(value as Connection, entry)
            Unit
        }

        6 -> {
            val store = receiver as WorkNameStore
            val entry = functionData as WorkNameEntry
            store.insertAdapter.insert(value as Connection, entry)
            Unit
        }

        7 -> {
            val store = receiver as WorkProgressStore
            val entry = functionData as WorkProgressEntry
            store.insertAdapter.insert(value as Connection, entry)
            Unit
        }

        // Writes the new state into the workspec row with the given id and returns the Int from
        // ConnectionUtils.getTotalChangedRows as the branch result.
        8 -> {
            val state = receiver as WorkState
            val id = functionData as String
            val connection = value as Connection
            val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
            val changes: Int
            try {
                // Bind positions are 1-based and follow the order of the placeholders, so the
                // state goes in slot 1 and the id in slot 2.
                statement.bindLong(1, WorkTypeConverters.stateToInt(state).toLong())
                statement.bindText(2, id)
                statement.step()
                // The row count is read after step() while the statement is still open; if binding
                // or step throws, changes is never assigned and the exception propagates after the
                // finally block.
                changes = ConnectionUtils.getTotalChangedRows(connection)
            } finally {
                // Closing in finally releases the statement on both the success path and the
                // failure path.
                statement.close()
            }
            changes
        }

        // Same update pattern as branch 8, but the WorkData is serialized to bytes and bound as a
        // blob, and no row count is returned.
        9 -> {
            val output = receiver as WorkData
            val id = functionData as String
            val connection = value as Connection
            val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
            try {
                statement.bindBlob(1, DataSerializer.toByteArray(output))
                statement.bindText(2, id)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }

        10 -> {
            val store = receiver as WorkTagStore
            val entry = functionData as WorkTagEntry
            store.insertAdapter.insert(value as Connection, entry)
            Unit
        }

        // The selection comes from the view model at call time and the details from the captured
        // map; every other field of the incoming state is kept.
        11 -> {
            val viewModel = receiver as DealsViewModel
            val details = functionData as Map<*, *>
            (value as DealsState).copy(
                selection = viewModel.selection,
                details = details,
            )
        }

        12 -> {
            val viewModel = receiver as DealsViewModel
            val closedDeal = functionData as DealItem
            val state = value as DealsState
            // The remaining list is built from the view model's deals rather than from the
            // incoming state; every item whose id matches is dropped, so duplicates all go, and
            // with no match the list keeps every item.
            val remaining = viewModel.deals.items.filter { it.id != closedDeal.id }
            state.copy(
                deals = state.deals.copy(items = remaining),
            )
        }

        13 -> {
            // When content.headers is null, HeaderDefaults.EMPTY is iterated instead, so the
            // second pass runs over that instead of failing.
            val headers = receiver as RequestHeaders
            val content = functionData as RequestContent
            val builder = value as HeaderListBuilder
            // Request headers first, then the headers of the content
            headers.forEach(s_2(builder, 11))
            (content.headers ?: HeaderDefaults.EMPTY).forEach(s_2(builder, 11))
            Unit
        }

        // Both functions mutate the same builder in order, caller's configure first and
        // ClientDefaults second, so where both set the same option the value left on the builder
        // is the one set by the defaults.
        14 -> {
            @Suppress("UNCHECKED_CAST")
            val configure = receiver as (OkHttpClient.Builder) -> Unit
            val defaults = functionData as ClientDefaults
            val builder = value as OkHttpClient.Builder
            configure.invoke(builder)
            defaults.invoke(builder)
            Unit
        }

        15 -> {
            val binding = receiver as FragmentLuckyBallBinding
            val fragment = functionData as VelvoViaFragment
            // The argument is the basket index; it is stored on the board before dropAnimator
            // starts, and the BallLaunched event is sent after the animation has been started.
            val basket = value as Int
            val boardView = binding.boardBaskets
            boardView.selectedBasket = basket
            boardView.dropAnimator.start()
            fragment.viewModel.onEvent(BallLaunched())
            Unit
        }

        16 -> {
            val activity = receiver as MainActivity
            val router = functionData as Router
            val route = value as Route
            // Main.immediate runs the route change without a redispatch when already on the main
            // thread, and lifecycleScope cancels it once the activity's lifecycle is destroyed.
            activity.lifecycleScope.launch(
                Dispatchers.Main.immediate,
                block = RouteChangeTask(router, route, null, 14),
            )
            Unit
        }

        17 -> {
            val format = receiver as String
            val textView = functionData as TextView
            // The argument is a Long handed to formatTimer together with the captured format
            // string.
            val formatted = CurrencyFormatter.formatTimer(value as Long, format)
            // The TextView is written only when the formatted text differs, so repeated ticks that
            // produce the same string leave the view untouched.
            if (formatted != textView.text) {
                textView.text = formatted
            }
            Unit
        }

        18 -> {
            val holder = receiver as BindingViewHolder
            val typeface = functionData as Typeface
            (holder.binding as ItemLabelBinding).label.text =
                TypefaceText.styled(typeface, holder.item as String)
            Unit
        }

        19 -> {
            val viewModel = receiver as SubscriptionViewModel
            val info = functionData as SubscriptionInfo
            val state = value as SubscriptionUiState
            val current = viewModel.current
            val subscription = info.subscription
            // Integer division truncates toward zero: an expiry 90,500 ms ahead gives 90, one
            // 2,500 ms past gives -2, and with no subscription the value is -1.
            val secondsLeft = if (subscription != null) {
                (subscription.expiresAt.time - Date().time) / 1000
            } else {
                -1L
            }
            // autoRenew is computed only for Active status: true only when current exists and has
            // autoRenew set, false when current is null, and null for every other status.
            val autoRenew: Boolean? = when (info.status) {
                SubscriptionStatus.Active -> {
                    val active = viewModel.current
                    active != null && active.autoRenew
                }

                else -> null
            }
            // noSubscription and hasSubscription both come from viewModel.current rather than
            // info.subscription, so they are always opposite to each other.
            state.copy(
                noSubscription = current == null,
                hasSubscription = current != null,
                autoRenew = autoRenew,
                secondsLeft = secondsLeft,
                offer = info.offer,
            )
        }

        20 -> {
            val reward = receiver as Reward
            val source = functionData as RewardSource
            val state = value as RewardState
            // canClaim can only keep its value or turn false: a Chest kind forces false, and any
            // other kind keeps the previous flag.
            state.copy(
                reward = reward,
                kind = RewardKinds.kindOf(source),
                canClaim = state.canClaim && RewardKinds.kindOf(source) != RewardKind.Chest,
            )
        }

        21 -> {
            val continent = receiver as Continent
            // Continent and focused city are replaced together in one copy, so the state never
            // holds only one of them updated.
            val city = functionData as City
            (value as EmpireMapState).copy(
                continent = continent,
                focusedCity = city,
            )
        }

        22 -> {
            val cities = receiver as Map<*, *>
            val viewModel = functionData as EmpireMapViewModel
            (value as EmpireMapState).copy(
                cities = cities,
                focusedCity = viewModel.savedState.get("focused_city") as City?,
            )
        }

        23 -> {
            val fragment = receiver as NotificationFragment
            val listener = functionData as NotificationListener
            val holder = value as BindingViewHolder
            // The holder is bound with a HolderBinder carrying this holder, the fragment, the
            // listener and 4.
            holder.bind(HolderBinder(holder, fragment, listener, 4))
            Unit
        }

        24 -> {
            val dispatcher = receiver as HandlerDispatcher
            val task = functionData as com.vungle.ads.internal.session.b_2
            // The argument is ignored; removeCallbacks drops any pending posts of this task from
            // the handler and does nothing if none are queued.
            dispatcher.handler.removeCallbacks(task)
            Unit
        }

        25 -> {
            val tabs = receiver as ArrayList<*>
            val viewModel = functionData as TabsViewModel
            val state = value as TabsState
            // hasItems is rebuilt from itemsByTab, mapping each tab to whether its list is
            // non-empty: {A=[x], B=[]} gives {A=true, B=false}.
            state.copy(
                tabs = tabs,
                hasItems = viewModel.itemsByTab.mapValues { !it.value.isEmpty() },
            )
        }

        26 -> {
            val tab = receiver as Tab
            val page = functionData as ItemPage
            val state = value as TabsState
            state.copy(
                hasItems = state.hasItems + (tab to !page.items.isEmpty()),
            )
        }

        27 -> {
            val title = receiver as String
            val mode = functionData as EditorMode
            (value as EditorState).copy(
                title = title,
                mode = mode,
            )
        }

        28 -> {
            // selectedIndex may be null and is copied as is, while the option id comes from the
            // captured option.
            val selectedIndex = receiver as Int?
            val option = functionData as EditorOption
            (value as EditorState).copy(
                selectedIndex = selectedIndex,
                selectedOptionId = option.id,
            )
        }

        else -> {
            // Reached by every index not handled above, including negative ones.
            val dao = receiver as EditorDao
            val entity = functionData as EditorEntity
            dao.insertAdapter.insert(value as Connection, entity)
            Unit
        }
    }
}
