/*
 * Drives MainActivity under Robolectric against the class-wide AppGameServer and reaches the
 * challenges screen the way a player does: sign in, home, lobby, then the lobby's btnLightning.
 * openFromTheLobby returns the HostChallengesFragment once it is resumed. Each test then finds its
 * page among the host's child fragments and polls the page's RecyclerView with idleUntil until
 * rows are bound. The claim tests first change server state through repositories from the
 * activity's component graph, then tap a row's claim button and watch the coin balance or the
 * navigation destination. Every test destroys its activity, and the @After hook waits for trade
 * loads and the app data store to go quiet.
 */
package app.selvovo.com.presentation.home.dailychallenges.host

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.challenges2.ChallengesFragment
import app.di.ActivityComponent
import app.dailychallenge.DailyChallengesPageFragment
import app.selvovo.com.presentation.home.dailychallenges.daily.go.DailyChallengesGoDialog
import app.selvovo.com.presentation.home.dailychallenges.daily.replace.DailyChallengesReplaceDialog
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.tap
import app.trading.DealsService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The challenges screen in MainActivity, opened by the lobby's challenges button: its two tabs (daily, general); the
 * daily tab shows first and lists the game-server stand-in's daily challenges (a row's tap opens its go dialog); the
 * general tab lists its general ones.
 */
@RunWith(RobolectricTestRunner::class)
class HostChallengesFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    /**
     * Depth-first search by exact class name through each fragment's child manager; it returns
     * null while nothing matches.
     */
    private fun find(fm: FragmentManager, name: String): Fragment? = fm.fragments.firstNotNullOfOrNull {
        if (it.javaClass.name == name) it else find(it.childFragmentManager, name)
    }

    /** MainActivity's home screen, the lobby's challenges button tapped: the challenges screen once resumed. */
    private fun openFromTheLobby(fm: FragmentManager): HostChallengesFragment {
        val nav = fm.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        nav.navController.navigate(R.id.homeFragment)
        idleUntil { find(fm, "app.lobby.LobbyFragment")?.isResumed == true }
        tap(find(fm, "app.lobby.LobbyFragment")!!.requireView().findViewById<View>(R.id.btnLightning))
        val host = { find(fm, HostChallengesFragment::class.java.name) as HostChallengesFragment? }
        idleUntil { host()?.isResumed == true }
        return host()!!
    }

    @Test
    fun theLobbysChallengesButtonOpensItsTabs() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = openFromTheLobby(controller.get().supportFragmentManager)
        // The two tabs are daily and general.
        assertEquals(2, host.binding.tabLayout.tabCount)
        controller.pause().stop().destroy()
    }

    @Test
    fun theDailyTabListsTheServersDailyChallenges() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = openFromTheLobby(controller.get().supportFragmentManager)
        val page = { host.childFragmentManager.fragments.filterIsInstance<DailyChallengesPageFragment>().firstOrNull() }
        // This yields 0 until the page, its view and its adapter all exist, so the poll can start
        // before the list has loaded.
        val rows = { page()?.view?.findViewById<RecyclerView>(R.id.rvList)?.adapter?.itemCount ?: 0 }
        idleUntil { rows() == 3 }
        // Page 0 is the daily tab, which shows first.
        assertEquals(0, host.binding.contentViewPager.currentItem)
        assertEquals(3, rows())
        controller.pause().stop().destroy()
    }

    @Test
    fun aDailyRowsTapOpensItsGoDialog() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        val host = openFromTheLobby(fm)
        val list = { host.childFragmentManager.fragments.filterIsInstance<DailyChallengesPageFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvList) }
        // A view holder exists only once the row is bound and laid out, so the tap waits for it.
        idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        tap(list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.baseCard))
        val dialog = { find(fm, DailyChallengesGoDialog::class.java.name) }
        idleUntil { dialog()?.isResumed == true }
        // "Profit" is the title of the server's first daily challenge.
        assertEquals("Profit", dialog()!!.requireView().findViewById<TextView>(R.id.title).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aCompletedDailyChallengesTakePaysItsReward() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        val app = (controller.get().generatedComponent() as ActivityComponent).appComponent
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        // The coins client is read directly, so the balance check does not depend on what the UI
        // shows.
        val coins = app.newCoinsRepository().client
        // The chest is opened first and the balance is read after it, so the before value already
        // includes anything the chest itself paid, and the later difference is only the claim's
        // reward.
        val before = runBlocking(Dispatchers.IO) {
            // a chest opened in the shop completes the Collector challenge (100 coins)
            app.shopRepository().loadChestRewards("1")
            coins.getBalance()
        }
        val host = openFromTheLobby(fm)
        val list = { host.childFragmentManager.fragments.filterIsInstance<DailyChallengesPageFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvList) }
        // The claim button is looked up again on each call, because scrolling can rebind the row's
        // view.
        val claim = { list()?.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<View>(R.id.btnClaim) }
        // the third row, scrolled to as the player scrolls the list
        idleUntil { list()?.adapter?.itemCount == 3 }
        // RecyclerView binds only rows near the viewport, so position 2 is scrolled into view
        // before its holder is looked for.
        list()!!.scrollToPosition(2)
        idleUntil { claim()?.visibility == View.VISIBLE }
        tap(claim()!!)
        // The balance is polled on the IO dispatcher until it has grown by exactly 100, the
        // Collector reward.
        idleUntil { runBlocking(Dispatchers.IO) { coins.getBalance() } == before + 100 }
        assertEquals(before + 100, runBlocking(Dispatchers.IO) { coins.getBalance() })
        controller.pause().stop().destroy()
    }

    @Test
    fun aDailyRowsReplaceIconOpensItsDialogAndConfirmingReplacesTheRow() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        val host = openFromTheLobby(fm)
        val list = { host.childFragmentManager.fragments.filterIsInstance<DailyChallengesPageFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvList) }
        // The second row's title is read on each call, so the test can see it change after the
        // replace.
        val title = { list()?.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
        idleUntil { title() == "Bidder" }
        tap(list()!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivChange))
        val dialog = { find(fm, DailyChallengesReplaceDialog::class.java.name) }
        idleUntil { dialog()?.isResumed == true }
        tap(dialog()!!.requireView().findViewById<View>(R.id.btnCoins))
        // Both conditions must hold together: the row shows the new challenge and the dialog is
        // gone.
        idleUntil { title() == "Investor" && dialog() == null }
        // The replace swaps the row and does not add one, so the list still has 3 rows.
        assertEquals(3, list()!!.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }

    @Test
    fun theGeneralTabListsTheServersChallenges() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = openFromTheLobby(controller.get().supportFragmentManager)
        tap(host.binding.tabLayout.getTabAt(1)!!.view)
        val page = { host.childFragmentManager.fragments.filterIsInstance<ChallengesFragment>().firstOrNull() }
        val rows = { page()?.view?.findViewById<RecyclerView>(R.id.rvList)?.adapter?.itemCount ?: 0 }
        idleUntil { rows() == 3 }
        // The pager follows the tapped tab to page 1.
        assertEquals(1, host.binding.contentViewPager.currentItem)
        assertEquals(3, rows())
        controller.pause().stop().destroy()
    }

    @Test
    fun aCompletedGeneralChallengesClaimPulsesTheCoinsAndAsksForTheNotificationPermission() {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        val app = (controller.get().generatedComponent() as ActivityComponent).appComponent
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        // a deal opened on the server completes the Trader challenge's first level
        val deals = app.dealsService.get() as DealsService
        // The deal is created in an IO scope, and its completion is polled with idleUntil instead
        // of awaited.
        val opening = CoroutineScope(Dispatchers.IO).async {
            deals.tradeRepository.createDeal("c-1", "BTC/USD", "BUY", 100, 10, 0, 0, System.currentTimeMillis())
        }
        idleUntil { opening.isCompleted }
        val host = openFromTheLobby(fm)
        tap(host.binding.tabLayout.getTabAt(1)!!.view)
        val list = { host.childFragmentManager.fragments.filterIsInstance<ChallengesFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvList) }
        val claim = { list()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.btnClaim) }
        // The wait requires the claim button to be shown and laid out with a non-zero width before
        // it is tapped.
        idleUntil { claim()?.isShown == true && claim()!!.width > 0 }
        // the coins icon's pulse, seen on its animator's frames
        val coins = host.binding.topCurrency.ivCoins
        var pulsed = false
        // animate() hands back the same ViewPropertyAnimator for each call on this view, so this
        // listener also sees the frames of a pulse started later through animate(), unless that
        // code replaces the update listener. Any frame with scaleX above 1 counts as a pulse.
        coins.animate().setUpdateListener { if (coins.scaleX > 1f) pulsed = true }
        tap(claim()!!)
        val nav = controller.get().findNavController(R.id.nav_host_fragment)
        // Both the pulse and the navigation to the permission screen must have happened before the
        // wait ends.
        idleUntil { pulsed && nav.currentDestination?.id == R.id.notificationPermissionFragment }
        assertTrue(pulsed)
        assertEquals(R.id.notificationPermissionFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
