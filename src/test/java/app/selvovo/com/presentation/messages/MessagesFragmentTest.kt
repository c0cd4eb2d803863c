package app.selvovo.com.presentation.messages

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.lobby.LobbyFragment
import app.lobby.ViewModelSuspendLambda
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.messages.message.MessageDialogFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.tap
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The lobby's messages event opens the messages screen in MainActivity; its list, once its first row is shown. */
fun openMessages(): Pair<ActivityController<MainActivity>, () -> RecyclerView?> {
    val (controller, lobby) = openHomeLobby()
    val activity = controller.get()
    lobby.viewModel.viewModelScope.launch(block = ViewModelSuspendLambda(lobby.viewModel, null, 21))

    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    val list = { (host.childFragmentManager.primaryNavigationFragment as? MessagesFragment)?.view?.findViewById<RecyclerView>(R.id.messagesRecyclerView) }
    idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
    return controller to list
}

/**
 * MainActivity's home screen, opened once the guest sign-in has stored its token, and its lobby tab: the lobby where the
 * app shows it, so the screens that it opens take the main host's place as they do for a player.
 */
fun openHomeLobby(): Pair<ActivityController<MainActivity>, LobbyFragment> {
    val app = RuntimeEnvironment.getApplication()
    // a player who allowed notifications at the start's prompt (else the lobby's resume opens the permission screen)
    shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    Initializer().create(app)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    idleUntil { AppSettingsStore(app).getAuthToken().isNotEmpty() }
    val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    host.navController.navigate(R.id.homeFragment)
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    idleUntil { all(host.childFragmentManager).any { it is LobbyFragment && it.isResumed } }
    return controller to all(host.childFragmentManager).filterIsInstance<LobbyFragment>().single()
}

/** The message dialog shown over the messages screen, if any. */
fun messageDialog(controller: ActivityController<MainActivity>) = controller.get().supportFragmentManager
    .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull()

/**
 * The lobby's messages event (its view model's own variant 21, which no lobby view launches in this version) opens the
 * messages screen in MainActivity, which lists what the game-server stand-in keeps for the player.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun theLobbysMessagesEventOpensTheServersMessages() {
        val (controller, list) = openMessages()
        val row = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Welcome to the game", row.findViewById<TextView>(R.id.tvText).text.toString())
        assertEquals(1, list()!!.adapter!!.itemCount)
        controller.pause().stop().destroy()
    }

    @Test
    fun aTappedMessageOpensInTheMessageDialogWhichItsCloseButtonCloses() {
        val (controller, list) = openMessages()
        tap(list()!!.findViewHolderForAdapterPosition(0)!!.itemView)

        val dialog = { messageDialog(controller) }
        idleUntil { (dialog()?.view?.width ?: 0) > 0 }
        val view = dialog()!!.requireView()
        assertEquals("Welcome to the game", view.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Trade, win tournaments and climb the rating.", view.findViewById<TextView>(R.id.tvDescription).text.toString())

        tap(view.findViewById<View>(R.id.btnClose))
        idleUntil { dialog() == null }
        assertNull(dialog())
        controller.pause().stop().destroy()
    }
}
