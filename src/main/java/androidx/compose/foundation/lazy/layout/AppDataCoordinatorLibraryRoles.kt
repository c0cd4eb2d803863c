/*
 * Each constructor writes a role number into b and fills the untyped slots c, d, e and f, and
 * every method casts those slots to what one role's constructor stored, so each method belongs to
 * the roles whose slot layout it expects. Role 28 pairs p's wall-clock gate with q's step
 * pipeline, role 29's p is a one-minute send gate, role 22's callbacks share C's wrappers and a
 * menu map, and role 13's L keeps one model per key under a lock. Roles 2, 3 and 4 collect values
 * into lists that a() hands on to their owners.
 */
package androidx.compose.foundation.lazy.layout

import app.functions.GetTutorialStatusUseCase
import app.flow.CanSuggestRefUseCase
import ads.DailyChallengesRepository
import app.functions2.PageRequestBlock
import certificates.ClosedDealsQuery
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.SavedStateHandle
import androidx.viewpager2.widget.ViewPager2
import app.selvovo.com.data.sources.db.AppDataBase
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.com.domain.models.message.Message
import app.selvovo.com.domain.models.remote.TestersTelegram
import coroutine.sharedprefs.PreferenceChangesProducer
import app.cache.CanOpenRatingUseCase
import app.cache.GetTradeParamsUseCase
import app.cache.ObserveInternetConnectionUseCase
import app.dordevo.mapping.EventBus
import analytics.auth.WorkerAuth
import app.work.store.TimestampWrite
import c7.ErrorHandler
import app.trading.CoinsService
import app.trading.DealsService
import app.trading.ExpService
import app.challenges.DailyChallengesService
import app.selvovo.game.BonusDomain
import app.selvovo.game.ExperienceEntry
import app.selvovo.game.Page
import app.analytics4.RemoteConfig
import app.selvovo.game.RewardSource
import auction.User
import app.coroutines.GeneralChallengesService
import er.FlagUpdate
import app.domain.usecase.AuctionPageBlock
import app.domain.usecase.TournamentService
import app.flow.processing.TakeTournamentRewardUseCase
import app.deals2.TradeLimitsCombiner
import app.ads3.MappedFlow
import h2.MarketItemsByIdsHelper
import app.mappers.LinkPayload
import app.mappers.RewardPayload
import app.challenge.RewardedAdChallenge
import app.tutorial.AccountUseCase
import java.io.Serializable
import java.util.Date
import java.util.concurrent.Executor
import app.navigation.ListRequestBlock
import app.coroutines2.InAppMessageController
import app.auth.flow.RemoteConfigRepository
import app.adapter2.CoinsRepository
import app.interop.ExperienceResponse
import app.rpc.SignInGuestUseCase
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.ui.views.OwnerCallback
import app.marketplace.chest.ActionBlock
import billing2.Logger
import app.event.BalanceIncrease
import app.event.ChallengeProgress
import app.event.FailedReward
import marketplace.RefMessage
import analytics5.Json
import analytics5.WorkerLogMessage
import level.LevelProgress
import level.LevelThreshold
import app.rpc2.CoinsClient
import app.rpc2.ExpLeaderboardClient
import app.rpc2.ExperienceClient
import app.rpc2.LevelsClient
import app.rpc2.MarketClient
import app.rpc2.NotificationsClient
import app.rpc2.PromoClient
import app.rpc2.RepositoryWriteBlock
import app.selvovo.chart.CategoryIoBlock
import app.notify.DealIoBlock
import app.channel.PreferencesUpdate
import app.auction.sync.AppRepository
import app.auction.sync.AuctionRepository
import app.auction.sync.DealsIoBlock
import app.auction.sync.ListIoBlock
import app.auction.sync.MarketIoBlock
import app.auction.sync.TradeRepository
import app.auction.sync.UserRepository
import app.analytics4.AuthFailureMessage
import app.analytics4.AuthResult
import app.analytics4.AuthTrigger
import app.analytics4.RunOptions
import app.analytics4.RunResult
import app.analytics4.RunResultMessage
import app.analytics4.SendStatus
import app.analytics4.WorkerBlocker
import app.analytics4.WorkerCheckBlock
import app.analytics4.WorkerCoordinator
import app.analytics4.WorkerEngine
import app.analytics4.WorkerEnv
import app.analytics4.WorkerStepBlock
import app.bridge.GetComebackBonusesUseCase
import app.core.RegisterForComebackBonusUseCase
import app.marketplace.rewards.GlobalEventBus
import app.feed.MessagesResponse
import app.rewards2.ShopCache
import auction.AuctionLot
import auction.AuctionState
import auction.AuctionSummary
import app.messages2.MessageType
import app.data.DealStorage
import app.data.MarketStorage
import app.data.dealDataStore
import app.data.testersDataStore
import app.state2.MarketMemorySource
import app.state2.MessageMemorySource
import app.state2.TaskMemorySource
import app.state2.UserMemorySource
import app.selvovo.jobs.ZenvoRoUseCase
import app.auth.flow.Authenticator
import app.auth.flow.FirebaseRemoteSource
import billing3.BillingService

/**
 * The library-internal roles that R8 merged into AppDataCoordinator, moved here unchanged: Kotlin metadata
 * annotation visitors and NotFoundClasses (roles 2, 3, 4, 12), ViewPager2's page accessibility
 * actions (1), appcompat's ActionMode callback wrapper (22), the lifecycle ViewModelProvider (13),
 * Compose's keyed entries and nested-scroll velocities (the Int roles), an executor sink (6) and the
 * analytics SDK's upload worker gates (28, 29). No app code builds these roles; the real libraries
 * (and the analytics SDK's stand-in) serve them. This file stays out of the build (left-out.txt).
 */
class AppDataCoordinatorLibraryRoles : au.n_2, au.l_2, au.m_2, n.a_2 {
    /**
     * Role number that p and a() branch on; the Int constructor takes it straight from its
     * argument.
     */
    @JvmField
    var b: Int = 0

    /**
     * The slots c, d, e and f hold whatever the role's constructor stores: c is the WorkerEnv in
     * roles 28 and 29, the ActionMode.Callback in role 22 and the element list in role 4.
     */
    @JvmField
    var c: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null

    @JvmField
    var d: Any? = null

    /**
     * Role 28 layout: env in c, auth in d, engine in e and coordinator in f; p's role-28 branch
     * reads c, and q reads c, d and e.
     */
    constructor(env: WorkerEnv, auth: WorkerAuth, engine: WorkerEngine, coordinator: WorkerCoordinator) {
        b = 28
        c = env
        d = auth
        e = engine
        f = coordinator
    }

    /**
     * Finds the wrapper for mode by identity (===, not equals) in the list in e, scanning by
     * index; a mode seen for the first time gets a new n.f_2 built with the context in d, appended
     * so the next call for it returns the same wrapper.
     */
    fun C(mode: n.b_2): n.f_2 {
        val wrappers = e as ArrayList<n.f_2?>
        val size = wrappers.size
        for (index in 0 until size) {
            val wrapper = wrappers[index]
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = n.f_2(d as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Returns the map entry for key from e, creating it on first use as a fresh c_2 whose a and b
     * are copied from the template in c, so later reassignments of the template's fields don't
     * reach entries already made; needs the Int constructor's default branch, the only one that
     * fills c and e.
     */
    fun D(key: Any?): c_2 {
        val cached = d as c_2?
        // The last looked-up entry is reused while the key stays the same
        if (f === key && cached != null) {
            return cached
        }
        val entries = e as v.n0_2<Any?, Any?>
        var value = entries.d(key)
        if (value == null) {
            val template = c as c_2
            val created = c_2()
            created.a = template.a
            created.b = template.b
            entries.m(key, created)
            value = created
        }
        val result = value as c_2
        // Both slots are overwritten on every miss, so only the single most recent key is cached;
        // alternating between two keys goes through the map each time.
        f = key
        d = result
        return result
    }

    /**
     * Asks the function kept in f, which role 12's constructor gets from the storage manager, for
     * the class id and type parameter counts wrapped together in one ht.c0_2 key.
     */
    fun E(classId: hu.b_2, typeParametersCount: List<Int>): ht.f_2 =
        (f as xu.e_2<ht.c0_2, ht.f_2>).invoke(ht.c0_2(classId, typeParametersCount))

    /**
     * Gets or creates the model stored under key in the store in c, holding the lock object in f
     * (role 13 puts a gm.x_2 there) for the whole check-and-put, so concurrent calls on this
     * object can't both create a model for one key.
     */
    fun <T : androidx.lifecycle.i1_2> L(key: String, modelClass: KClass<T>): T {
        return synchronized(f as gm.x_2) {
            val store = c as androidx.lifecycle.n1_2
            val existing = store.a.get(key) as androidx.lifecycle.i1_2?
            if (modelClass.isInstance(existing)) {
                val factory = d as androidx.lifecycle.l1_2
                if (factory is androidx.lifecycle.m1_2) {
                    factory.d(existing!!)
                }
                existing as T
            } else {
                // Creation extras start from the defaults in e and add the key under b1_2.e, so
                // the key travels to the factory along with the extras.
                val extras = i4.e_2(e as i4.c_2)
                extras.b(androidx.lifecycle.b1_2.e, key)
                val factory = d as androidx.lifecycle.l1_2
                // Factory overloads are tried in turn: the KClass one, then the Class one with
                // extras, then the bare Class one; an AbstractMethodError means the factory's
                // class has no body for that interface method, so the next one is tried.
                val created = try {
                    factory.c(modelClass, extras)
                } catch (error: AbstractMethodError) {
                    try {
                        factory.a(modelClass.java, extras)
                    } catch (fallbackError: AbstractMethodError) {
                        factory.b(modelClass.java)
                    }
                }
                // Replacing a stored model of a different class calls b() on the old one after the
                // new one is already in place.
                val previous = store.a.put(key, created) as androidx.lifecycle.i1_2?
                previous?.b()
                created
            }
        }
    }

    /**
     * Passes each of the four page action ids through x0_2's k and h, then attaches with l only
     * the page actions that the pager's current item e allows, using c for the forward action and
     * d for the backward one.
     */
    fun X() {
        val pageBackward = d as androidx.viewpager2.widget.k_2
        val pageForward = c as androidx.viewpager2.widget.k_2
        val viewPager = f as ViewPager2
        var actionPageBackward = android.R.id.accessibilityActionPageLeft
        j3.x0_2.k(android.R.id.accessibilityActionPageLeft, viewPager)
        j3.x0_2.h(0, viewPager)
        j3.x0_2.k(android.R.id.accessibilityActionPageRight, viewPager)
        j3.x0_2.h(0, viewPager)
        j3.x0_2.k(android.R.id.accessibilityActionPageUp, viewPager)
        j3.x0_2.h(0, viewPager)
        j3.x0_2.k(android.R.id.accessibilityActionPageDown, viewPager)
        j3.x0_2.h(0, viewPager)
        // Nothing is attached when there is no adapter, when the adapter has no items or when the
        // pager's s is false.
        if (viewPager.adapter != null) {
            val itemCount = viewPager.adapter!!.itemCount
            if (itemCount != 0 && viewPager.s) {
                // Orientation 0 is ViewPager2.ORIENTATION_HORIZONTAL, and layout direction 1 is
                // View.LAYOUT_DIRECTION_RTL, where forward becomes page-left and backward becomes
                // page-right.
                if (viewPager.orientation == 0) {
                    val isRtl = viewPager.h.layoutDirection == 1
                    val actionPageForward = if (isRtl) {
                        android.R.id.accessibilityActionPageLeft
                    } else {
                        android.R.id.accessibilityActionPageRight
                    }
                    if (isRtl) {
                        actionPageBackward = android.R.id.accessibilityActionPageRight
                    }
                    // Example: with five items in left-to-right, item 0 gets only page-right, item
                    // 4 only page-left, and item 2 both.
                    if (viewPager.e < itemCount - 1) {
                        j3.x0_2.l(viewPager, k3.c_2(actionPageForward, null), pageForward)
                    }
                    if (viewPager.e > 0) {
                        j3.x0_2.l(viewPager, k3.c_2(actionPageBackward, null), pageBackward)
                        return
                    }
                } else {
                    // Vertical pagers use page-down for forward and page-up for backward whatever
                    // the layout direction.
                    if (viewPager.e < itemCount - 1) {
                        j3.x0_2.l(viewPager, k3.c_2(android.R.id.accessibilityActionPageDown, null), pageForward)
                    }
                    if (viewPager.e > 0) {
                        j3.x0_2.l(viewPager, k3.c_2(android.R.id.accessibilityActionPageUp, null), pageBackward)
                    }
                }
            }
        }
    }

    /**
     * Collects annotations for parameter index of the method whose signature is in c: the key is
     * the signature text plus "@" and the index, so index 2 of signature s keys as s@2; the list
     * is put in the loader's d map at once, even if it stays empty, and is passed to k0 on the
     * loader's c.
     */
    fun Y(index: Int, classId: hu.b_2, source: nt.a_2): r8.f_2? {
        val signature = c as au.p_2
        val parameterSignature = au.p_2(signature.a + "@" + index)
        val loader = f as a0.g1_2
        val annotations = loader.d as HashMap<Any?, Any?>
        var list = annotations.get(parameterSignature) as MutableList<Any?>?
        if (list == null) {
            list = ArrayList()
            annotations.put(parameterSignature, list)
        }
        return (loader.c as mi.y1_2).k0(classId, source, list)
    }

    /**
     * Ends a visit by role: 2 stores its collected list, 3 finishes the inner visitor and passes
     * on its single element, and every other role is read with the role-4 slot layout.
     */
    override fun a() {
        when (b) {
            2 -> {
                val annotations = d as ArrayList<*>
                // An empty list is not stored, so the signature in c gets no entry in the loader's
                // map, unlike Y, which stores its list up front.
                if (annotations.isNotEmpty()) {
                    ((e as a0.g1_2).d as HashMap<Any?, Any?>).put(c as au.p_2, annotations)
                }
                return
            }
            // The single() call throws unless the list in f holds exactly one element; that
            // element goes, wrapped in mu.a_2, into the c list of the parent in e after d's a()
            // has run.
            3 -> {
                (d as r8.f_2).a()
                ((e as AppDataCoordinator).c as ArrayList<Any?>).add(mu.a_2((f as ArrayList<*>).single() as jt.b_2))
                return
            }
            else -> {
                val visitor = f as r8.f_2
                val name = e as hu.f_2?
                val elements = c as ArrayList<Any?>
                // A null name skips both branches, so the collected elements are dropped.
                if (name != null) {
                    val parameter = com.bumptech.glide.d_2.e(name, visitor.e as ht.f_2)
                    // When com.bumptech.glide.d_2.e gives a parameter for name and the visitor's
                    // e, the elements become one value (iv.r_2.e) typed with that parameter's
                    // type, stored in the visitor's c map under name, replacing any earlier value
                    // there.
                    if (parameter != null) {
                        val arguments = visitor.c as HashMap<Any?, Any?>
                        val values = iv.r_2.e(elements)
                        val type = (parameter as lt.t0_2).type
                        arguments.put(name, mu.x_2(values, type))
                    } else if ((visitor.d as mi.y1_2).g0(visitor.f as hu.b_2) && name.b() == "value") {
                        val annotations = ArrayList<mu.a_2>()
                        for (element in elements) {
                            if (element is mu.a_2) {
                                annotations.add(element)
                            }
                        }
                        val target = visitor.g as MutableList<Any?>
                        for (annotation in annotations) {
                            target.add(annotation.a as jt.b_2)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * The wrapped menu is cached in the map in f, keyed by the original menu, so create and
     * prepare hand the callback the same wrapper; the mode goes through C for the same reason.
     */
    override fun b(mode: n.b_2, menu: Menu): Boolean {
        val callback = c as ActionMode.Callback
        val wrapper = C(mode)
        val menus = f as v.c1_2<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = o.b0(d as Context, menu as o.m_2)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * The methods c, f, g, i and m hand their arguments straight to the r8.f_2 in c, which the
     * role-3 constructor stores there alongside d.
     */
    override fun c(classId: hu.b_2, name: hu.f_2?): au.l_2? = (c as r8.f_2).c(classId, name)

    override fun d(mode: n.b_2, menu: Menu): Boolean {
        val callback = c as ActionMode.Callback
        val wrapper = C(mode)
        val menus = f as v.c1_2<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = o.b0(d as Context, menu as o.m_2)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * The menu item is wrapped anew on each click rather than cached the way menus are.
     */
    override fun e(mode: n.b_2, item: MenuItem): Boolean =
        (c as ActionMode.Callback).onActionItemClicked(C(mode), o.t_2(d as Context, item as d3.a_2))

    override fun f(name: hu.f_2?, enumClassId: hu.b_2, enumEntryName: hu.f_2) {
        (c as r8.f_2).f(name, enumClassId, enumEntryName)
    }

    override fun g(name: hu.f_2?, value: mu.f_2) {
        (c as r8.f_2).g(name, value)
    }

    /**
     * Passes the role-2 list in d to k0 on the loader's c; a() later stores that same list under
     * the signature if it is not empty.
     */
    override fun h(classId: hu.b_2, source: nt.a_2): au.l_2? =
        ((e as a0.g1_2).c as mi.y1_2).k0(classId, source, d as ArrayList<Any?>)

    override fun i(name: hu.f_2?): au.m_2? = (c as r8.f_2).i(name)

    /**
     * The methods j, k and l each append one array element to the list in c, which a()'s default
     * branch reads as the elements; j builds its element through mi.y1_2.r with the loader in d
     * and the name in e.
     */
    override fun j(value: Any?) {
        (c as ArrayList<Any?>).add(mi.y1_2.r(d as mi.y1_2, e as hu.f_2?, value))
    }

    override fun k(enumClassId: hu.b_2, enumEntryName: hu.f_2) {
        (c as ArrayList<Any?>).add(mu.i_2(enumClassId, enumEntryName))
    }

    override fun l(value: mu.f_2) {
        (c as ArrayList<Any?>).add(mu.s_2(value))
    }

    override fun m(name: hu.f_2?, value: Any?) {
        (c as r8.f_2).m(name, value)
    }

    /**
     * Starts a nested annotation: j0 on the loader in d must return a visitor, or the !! throws a
     * NullPointerException, and the new AppDataCoordinator gets that visitor, this object as
     * parent and the same fresh list handed to j0.
     */
    override fun n(classId: hu.b_2): au.l_2? {
        val list = ArrayList<Any?>()
        val loader = d as mi.y1_2
        val noSource = ht.p0_2.y8
        val visitor = loader.j0(classId, noSource, list)!!
        return AppDataCoordinator(visitor, this, list)
    }

    /**
     * A mode not seen before gets a new wrapper from C here, since C creates one on a miss.
     */
    override fun o(mode: n.b_2) {
        (c as ActionMode.Callback).onDestroyActionMode(C(mode))
    }

    /**
     * Gate check by role: 28 is a wall-clock interval gate, and every other role runs the role-29
     * send gate; both return a Boolean as Any and record an accepted run's time in
     * state.lastRunAt.
     */
    suspend fun p(): Any {
        when (b) {
            28 -> {
                val env = c as WorkerEnv
                val state = env.state
                val repository = env.repository()
                val now = System.currentTimeMillis()
                val lastRunAt = state.lastRunAt
                // The first run ever, with no lastRunAt, passes at once and records now with
                // TimestampWrite variant 7.
                if (lastRunAt != null) {
                    // A clock that moved back before the last run resets lastRunAt to now (variant
                    // 6) and refuses this run, so the interval restarts from the new time.
                    if (now < lastRunAt) {
                        state.lastRunAt = now
                        repository.write(RepositoryWriteBlock(repository, TimestampWrite(now, 6), null))
                        return false
                    }
                    val config = state.config
                    // Without a config the interval is 30 seconds.
                    val intervalSeconds = if (config != null) config.intervalSeconds else 30L
                    // Saturating multiplication and subtraction, clamped to the Long range
                    var elapsed = Long.MAX_VALUE
                    val intervalMillis: Long
                    if (intervalSeconds != 0L) {
                        // Example: 30 seconds gives 30000 ms; a value too large to multiply, such
                        // as Long.MAX_VALUE / 10, fails the divide-back check and becomes
                        // Long.MAX_VALUE, which keeps the gate shut for any real elapsed time;
                        // negative overflows become Long.MIN_VALUE.
                        var product = intervalSeconds * 1000L
                        if (product / 1000L != intervalSeconds) {
                            product = if (intervalSeconds < 0L) Long.MIN_VALUE else Long.MAX_VALUE
                        }
                        intervalMillis = product
                    } else {
                        intervalMillis = 0L
                    }
                    val last: Long = lastRunAt
                    val difference = now - last
                    // The subtraction overflowed when now and last differ in sign and the
                    // difference's sign differs from now's; elapsed then stays Long.MAX_VALUE, or
                    // becomes Long.MIN_VALUE if now is negative.
                    if (((last xor now) and (now xor difference)) < 0L) {
                        if (now < 0L) {
                            elapsed = Long.MIN_VALUE
                        }
                    } else {
                        elapsed = difference
                    }
                    // Example: with an interval of 30000 ms and last at 1000000, now 1020000 gives
                    // 20000 and is refused, while now 1031000 gives 31000 and passes, storing now
                    // with variant 7.
                    if (elapsed < intervalMillis) {
                        return false
                    }
                }
                state.lastRunAt = now
                repository.write(RepositoryWriteBlock(repository, TimestampWrite(now, 7), null))
                return true
            }
            else -> {
                val env = c as WorkerEnv
                // The send gate refuses while disabled or paused, before any other check.
                if (!env.state.isEnabled || env.state.isPaused) {
                    return false
                }
                // The cooldown uses SystemClock.elapsedRealtime, which wall-clock changes don't
                // move, while lastRunAt keeps wall-clock time.
                val elapsedNow = SystemClock.elapsedRealtime()
                // The slot f holds the elapsed time of the last accepted send, null at first since
                // role 29's constructor leaves f unset; within 60000 ms of it the call logs
                // message 14 and refuses. Example: after a send accepted at 100000, a call at
                // 130000 is refused and one at 161000 goes on; refused calls don't move f.
                val lastSendAt = f as Long?
                if (lastSendAt != null && elapsedNow - lastSendAt < 60000L) {
                    env.events.a(WorkerLogMessage(14))
                    return false
                }
                val stats = env.repository().pendingStats()
                // With no pending items nothing is sent, and this refusal logs nothing.
                if (stats.count == 0) {
                    return false
                }
                val blocker = env.state.blocker()
                if (blocker != null) {
                    env.events.a(ActionBlock(blocker, 16))
                    return false
                }
                val coordinator = e as WorkerCoordinator
                // Only an IDLE coordinator may start; otherwise message 15 is logged.
                if (coordinator.status != SendStatus.IDLE) {
                    env.events.a(WorkerLogMessage(15))
                    return false
                }
                // The coordinator is marked as sending and active before the times are recorded,
                // so a second call sees a status other than IDLE and is refused.
                coordinator.status = SendStatus.SENDING
                coordinator.isActive = true
                f = elapsedNow
                val now = System.currentTimeMillis()
                env.state.lastRunAt = now
                val repository = env.repository()
                repository.write(RepositoryWriteBlock(repository, TimestampWrite(now, 8), null))
                env.events.a(WorkerLogMessage(16))
                return true
            }
        }
    }

    /**
     * Runs one pass of the role-28 pipeline through env.steps, each step under its own name; every
     * early exit logs a message and returns Unit.
     */
    suspend fun q(task: ActionBlock): Any {
        val env = c as WorkerEnv
        val events = env.events
        val steps = env.steps
        val acquired = steps.runStep("worker.acquire", WorkerStepBlock(this, null, 1)) as Boolean
        // A failed acquire returns before the try block, so release runs only for passes that
        // acquired.
        if (!acquired) {
            events.a(WorkerLogMessage(9))
            return Unit
        }
        try {
            val pending = (steps.runStep("worker.precheck", WorkerCheckBlock(this, null, 2)) as Number).toInt()
            // A precheck count of zero ends the pass, and release still runs.
            if (pending == 0) {
                events.a(WorkerLogMessage(10))
                return Unit
            }
            // The blocker is kept in a Ref so that RefMessage below receives the holder itself.
            val blocker = Ref.ObjectRef<Any?>()
            blocker.element = steps.runStep("worker.blocker", WorkerStepBlock(this, null, 2))
            val current = blocker.element
            // Only the three authorization-related blockers trigger an authorize attempt with
            // BACKGROUND_WORKER; on success the blocker step runs again (block variant 0) and its
            // new answer decides.
            if (current == WorkerBlocker.NOT_AUTHORIZED || current == WorkerBlocker.NO_CONFIG ||
                current == WorkerBlocker.AUTH_UNAUTHORIZED
            ) {
                val authResult = (d as WorkerAuth).authorize(AuthTrigger.BACKGROUND_WORKER) as AuthResult
                if (authResult != AuthResult.SUCCESS) {
                    events.a(AuthFailureMessage(authResult, 0))
                    return Unit
                }
                blocker.element = steps.runStep("worker.blocker", WorkerStepBlock(this, null, 0))
            }
            // Any remaining blocker ends the pass, including a blocker of another kind found on
            // the first check.
            if (blocker.element != null) {
                events.a(RefMessage(blocker, 3))
                return Unit
            }
            val timeAllowed = steps.runStep("worker.timeGate", WorkerCheckBlock(this, null, 1)) as Boolean
            if (!timeAllowed) {
                events.a(WorkerLogMessage(11))
                return Unit
            }
            val engine = e as WorkerEngine
            // The third run option is the elapsed-realtime clock 480000 ms (eight minutes) ahead;
            // the engine's result is posted as a RunResultMessage.
            val options = RunOptions(true, 20, SystemClock.elapsedRealtime() + 480000L, true)
            val result = engine.run(options, task) as RunResult
            events.a(RunResultMessage(result, 0))
        } finally {
            steps.runStep("worker.release", WorkerCheckBlock(this, null, 0))
        }
        return Unit
    }

    /**
     * Builds the result from the m1.e_2 in c: when c is null or its c0() gives nothing, the
     * fallback in d answers through d0, or the result is zero if d is null; otherwise c0() is
     * asked again and its result's d0 answers, zero if that second answer is null. Either way the
     * a field is rewrapped in a new l2.p_2.
     */
    suspend fun w(consumed: Long, available: Long): Any {
        val parent = c as m1.e_2?
        var resolved: m1.e_2? = null
        val first = parent?.c0()
        var velocity = 0L
        if (first == null) {
            val fallback = d as m1.e_2?
            if (fallback != null) {
                velocity = (fallback.d0(consumed, available) as l2.p_2).a
            }
        } else {
            val current = c as m1.e_2?
            if (current != null) {
                resolved = current.c0()
            }
            if (resolved == null) {
                velocity = 0L
            } else {
                velocity = (resolved.d0(consumed, available) as l2.p_2).a
            }
        }
        return l2.p_2(velocity)
    }

    /**
     * Works like w without a fallback: the result is zero unless c and its c0() are both present,
     * in which case that result's f0 gives the value.
     */
    suspend fun x(available: Long): Any {
        val parent = c as m1.e_2?
        val resolved: m1.e_2? = if (parent != null) parent.c0() else null
        val velocity = if (resolved == null) {
            0L
        } else {
            (resolved.f0(available) as l2.p_2).a
        }
        return l2.p_2(velocity)
    }

    /**
     * Role 29 layout: env in c, engine in d and coordinator in e, with f left null for p's
     * cooldown.
     */
    constructor(env: WorkerEnv, engine: WorkerEngine, coordinator: WorkerCoordinator) {
        b = 29
        c = env
        d = engine
        e = coordinator
    }

    /**
     * Role 12: e and f come from the storage manager's c, given ht.e0_2 objects holding this and 1
     * or 0, and are made while this constructor runs, so this is handed out before f is assigned;
     * E calls the one in f.
     */
    constructor(storageManager: xu.l_2, module: ht.a0_2) {
        b = 12
        c = storageManager
        d = module
        e = storageManager.c(ht.e0_2(this, 1))
        f = storageManager.c(ht.e0_2(this, 0))
    }

    /**
     * Role 13: the store, factory and default extras that L uses, plus the lock object in f that
     * every L call on this object synchronises on.
     */
    constructor(store: androidx.lifecycle.n1_2, factory: androidx.lifecycle.l1_2, defaultExtras: i4.c_2) {
        b = 13
        c = store
        d = factory
        e = defaultExtras
        f = gm.x_2(10)
    }

    constructor(executor: Executor, handler: cj.d_2, useCase: TakeTournamentRewardUseCase, sink: dj.b_2) {
        b = 6
        c = executor
        d = handler
        e = useCase
        f = sink
    }

    /**
     * Role 2: the loader sits in both e and f because a() reads e and Y reads f; c is the method
     * signature, and d is the list that h and a() share.
     */
    constructor(loader: a0.g1_2, signature: au.p_2) {
        b = 2
        f = loader
        b = 2
        e = loader
        c = signature
        d = ArrayList<Any?>()
    }

    /**
     * Role 22: the wrappers by mode in e and the wrapped menus in f start empty and grow as C, b
     * and d meet new modes and menus.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        b = 22
        d = context
        c = callback
        e = ArrayList<n.f_2?>()
        f = v.c1_2<Any?, Any?>(0)
    }

    /**
     * Type 18 only sets e to an OwnerCallback holding this and 14; type 21 sets nothing; any other
     * type prepares the template and map that D needs.
     */
    constructor(type: Int) {
        b = type
        when (type) {
            18 -> {
                e = OwnerCallback(this, 14)
                return
            }
            21 -> return
            else -> {
                c = c_2()
                e = v.n0_2<Any?, Any?>()
                return
            }
        }
    }

    /**
     * Role 4: j, k and l fill the list in c, and a()'s default branch files it under the name in e
     * into the visitor in f.
     */
    constructor(loader: mi.y1_2, name: hu.f_2?, visitor: r8.f_2) {
        b = 4
        d = loader
        e = name
        f = visitor
        c = ArrayList<Any?>()
    }

    /**
     * Role 3: c also holds the visitor so the pass-through methods reach it, while a() uses d, e
     * and f.
     */
    constructor(visitor: r8.f_2, parent: AppDataCoordinator, elements: ArrayList<Any?>) {
        b = 3
        d = visitor
        e = parent
        f = elements
        c = visitor
    }

    /**
     * Role 1: c and d are built with this and 0 or 1; X attaches c with the forward action ids and
     * d with the backward ones to the pager in f.
     */
    constructor(viewPager: ViewPager2) {
        b = 1
        f = viewPager
        c = androidx.viewpager2.widget.k_2(this, 0)
        d = androidx.viewpager2.widget.k_2(this, 1)
    }
}
