package app.selvovo.com.presentation.deals.closed.rollback

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.auction.sync.tradeLoadsRunning
import app.deals3.DealsClosedListFragment
import app.di.ActivityComponent
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.deals.close.rollback.PelvaLixSuccessDialog
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.game.DealStatus
import app.selvovo.game.Pagination
import app.start.AppGameServer
import app.selvovo.com.presentation.deals.close.openDealOnServer
import app.start.idleUntil
import app.start.tap
import app.ui.dialogs.WaitAdDialogFragment
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * A closed deal's rollback button in the closed deals tab (MainActivity, signed in to the game-server stand-in) opens the
 * rollback dialog with the deal's amount; its confirm rolls the deal back on the server and leaves for the success dialog,
 * or, once the free first rollback is used, first asks for a rewarded ad.
 */
@RunWith(RobolectricTestRunner::class)
class RollbackDealsDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    @Test
    fun theRollbackButtonOpensTheDialogWhoseConfirmRollsTheDealBack() {
        val (controller, host, dialog) = openRollbackDialog()
        assertEquals("- $100", dialog.requireView().findViewById<TextView>(R.id.tvReward).text.toString())
        tap(dialog.requireView().findViewById<View>(R.id.btnConfirm))
        idleUntil { host.childFragmentManager.fragments.any { it is PelvaLixSuccessDialog } }
        assertFalse(host.childFragmentManager.fragments.any { it is RollbackDealsDialogFragment })
        assertEquals(true, host.childFragmentManager.fragments.any { it is PelvaLixSuccessDialog })
        controller.pause().stop().destroy()
    }

    @Test
    fun onceTheFreeRollbackIsUsedConfirmAsksForARewardedAdAndGivingUpClosesTheDialog() {
        val (controller, host, dialog) = openRollbackDialog()
        val store = (controller.get().generatedComponent() as ActivityComponent).appComponent.newAppAuthContextFlow()
        runBlocking { store.u() }
        try {
            tap(dialog.requireView().findViewById<View>(R.id.btnConfirm))
            val activity = controller.get()
            idleUntil { activity.supportFragmentManager.findFragmentByTag("NoAd") != null }
            tap((activity.supportFragmentManager.findFragmentByTag("NoAd") as WaitAdDialogFragment).requireView()
                .findViewById<View>(R.id.btnClose))
            idleUntil { host.childFragmentManager.fragments.none { it is RollbackDealsDialogFragment } }
            assertFalse(host.childFragmentManager.fragments.any { it is RollbackDealsDialogFragment })
            assertFalse(host.childFragmentManager.fragments.any { it is PelvaLixSuccessDialog })
        } finally {
            runBlocking { store.Q() }
        }
        controller.pause().stop().destroy()
    }

    /** MainActivity signed in to the stand-in, a deal of 100 opened there and shown as closed and cancelable in the tab, its rollback tapped. */
    private fun openRollbackDialog(): Triple<ActivityController<MainActivity>, Fragment, RollbackDealsDialogFragment> {
        val (controller, deals, opened) = openDealOnServer("r-1")
        val activity = controller.get()
        val closed = opened.copy(status = DealStatus.COMPLETED, completedAt = Date(), profit = -5.0, isCancelable = true)
        val tab = DealsClosedListFragment.newInstance(DealsFilter.TRADE, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvList)
        // the start's and the tab's loads of the server's closed deals (none cancelable: no field of the server's deal
        // says so) replace the closed deals as they answer, so the cancelable one is put back until its row shows
        idleUntil {
            if (list.childCount == 0) deals.tradeRepository.updateTradeState { it.copy(closed = Pagination("", false, listOf(closed))) }
            list.childCount == 1
        }
        tap(list.getChildAt(0).findViewById<View>(R.id.btnRollback))

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<RollbackDealsDialogFragment>().firstOrNull() }
        idleUntil { dialog()?.isResumed == true }
        return Triple(controller, host, dialog()!!)
    }
}
