/*
 * Shows a fragment that adds an AdSlotFragment into its own container. The slot's NativeLoadGate
 * is built by hand over an in-memory database and handed to the slot as it attaches. A Timber tree
 * keeps every logged message, and the tests follow the slot through the lines it logs: waiting for
 * the ads SDK, asking for an ad, retrying after 60000 ms without an answer, and being destroyed.
 * The tests flip AdsSdk.initialized and the gate's adsEnabled, then idle the main looper or move
 * its clock on. tearDown closes the database, removes the tree and resets AdsSdk.initialized.
 */
package economy

import adsdk.AdsSdk
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import analytics3.AnalyticsRepository
import analytics4.AnalyticsScreen
import app.ads3.AdsManager
import app.ads3.AdsStorage
import app.ads4.AdSlotFragment
import app.ads4.NativeLoadGate
import app.ads4.PreferencesHolder
import app.adsgroups.AdsGroupProvider
import app.analytics2.Initializer
import app.analytics4.DeviceInfoProvider
import app.auth.FirebaseAuthHelper
import app.auth.flow.AuthRepository
import app.data.UserFlowRepository
import app.grpc.auth.ChannelHolder
import app.logging.AnalyticsLogger
import app.notification.PurchaseReporter
import app.prefs.AppSettingsStore
import app.rpc2.ChannelRequestSender
import app.selvovo.com.R
import app.selvovo.com.data.sources.db.AppDataBase
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import androidx.room.Room
import billing2.Logger2
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import timber.log.Timber
import java.time.Duration
import app.analytics5.AnalyticsRepository as AnalyticsStorage
import app.prefs.PreferencesHolder as AppPrefsHolder

/**
 * A screen's native ad slot: it reserves its height, waits for the ads SDK, asks the AppLovin
 * stand-in for an ad (which has none), shows nothing, and retries once the request goes unanswered.
 */
@RunWith(RobolectricTestRunner::class)
class AdSlotFragmentTest {
    /**
     * Only the message text is kept and tags, priorities and throwables are dropped, so the
     * assertions match lines by their endings.
     */
    private val lines = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { lines += message }
    }

    /** A screen with an ad container, adding its slot as the promocode screen does. */
    class Screen : Fragment() {
        /**
         * The container gets the same id that onViewCreated passes to addSlotFragment, so the slot
         * is placed in this view.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.nativeSlot }

        /**
         * The container exists by the time the slot is added, and the slot ends up in this
         * screen's child fragment manager, where the test looks for it.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
            AdSlotFragment.addSlotFragment(this, R.id.nativeSlot, AnalyticsScreen.PromocodeScreen)
    }

    @After
    fun tearDown() {
        db.close()
        Timber.uproot(tree)
        // AdsSdk.initialized belongs to no test instance, so it is set back to false for the next
        // test.
        AdsSdk.initialized.value = false
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets Room query on the test thread, which under Robolectric is the
     * main thread.
     */
    private val db by lazy { Room.inMemoryDatabaseBuilder(context, AppDataBase::class.java).allowMainThreadQueries().build() }

    /** The coordinator as the app's graph builds it (AppComponent's case 24). */
    private fun coordinator(): NativeLoadGate {
        // The analytics setup runs before any part of the graph is built.
        Initializer().create(context)
        val logger = Logger2()
        val auth = AuthRepository(
            context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
            ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
        )
        // The channel points at port 1 on the local host.
        val channel = ChannelHolder(OkHttpChannelBuilder.forAddress("127.0.0.1", 1).usePlaintext().build())
        val reporter = PurchaseReporter(ChannelRequestSender(channel, auth), auth, DeviceInfoProvider(context))
        val analytics = AnalyticsRepository(MainScope(), reporter, Channel(), AnalyticsLogger,
            AnalyticsStorage(db.winnerDao(), Json, { "" }, context)) { null }
        return NativeLoadGate(analytics, AdsGroupProvider(AdsManager(AdsStorage(context), MainScope()) { }),
            PreferencesHolder(AppPrefsHolder(context)))
    }

    /** Shows [Screen] in an activity whose ad slots get [gate] as the app's injection hands it. */
    private fun show(gate: NativeLoadGate): Pair<ActivityController<FragmentActivity>, Screen> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The callback is registered before the screen is added and is recursive, so the slot,
        // which sits in the screen's child manager, gets its gate in onFragmentPreAttached before
        // its own onAttach.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, c: android.content.Context) {
                if (f is AdSlotFragment) f.coordinator = gate
            }
        }, true)
        val screen = Screen()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Idling runs the work the commit posted, so the slot's first log lines exist when show
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
        return controller to screen
    }

    @Test
    fun slotAsksTheSdkShowsNoFillAndRetries() {
        Timber.plant(tree)
        val (controller, screen) = show(coordinator())

        val slot = screen.childFragmentManager.findFragmentById(R.id.nativeSlot) as AdSlotFragment
        val slotView = slot.requireView() as FrameLayout
        // The slot reserves 50 dp, which is 50 px at a density of 1.0 and 100 px at 2.0.
        assertEquals((50 * context.resources.displayMetrics.density).toInt(), slotView.minimumHeight)
        assertTrue(lines.any { it.endsWith("waiting for the ads SDK") })

        // Marking the SDK ready and idling lets the waiting slot go on to ask for an ad.
        AdsSdk.initialized.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lines.any { it.endsWith("asking the SDK for an ad") })
        // With no child views, the slot shows nothing while the request is open.
        assertEquals(0, slotView.childCount)

        // The stand-in has no ad to give, so the request goes unanswered and is retried later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // 61 s of looper time passes the 60000 ms wait, so the retry line has been logged.
        assertTrue(lines.any { it.endsWith("no SDK answer in 60000 ms, retrying") })
        assertEquals(0, slotView.childCount)

        controller.destroy()
        // Destroying the activity takes the slot with it, and the slot logs this last line.
        assertTrue(lines.any { it.endsWith("slot destroyed") })
    }

    @Test
    fun slotWithAdsOffAsksForNothingUntilTheyAreOn() {
        Timber.plant(tree)
        val gate = coordinator()
        // Ads are turned off before the screen is shown, so the slot starts with them off.
        gate.adsEnabled.value = false
        show(gate)
        // With ads off, the slot never starts waiting for the SDK.
        assertTrue(lines.none { it.endsWith("waiting for the ads SDK") })

        gate.adsEnabled.value = true
        shadowOf(Looper.getMainLooper()).idle()
        // Turning ads on and idling makes the slot start waiting for the SDK.
        assertTrue(lines.any { it.endsWith("waiting for the ads SDK") })
    }
}
