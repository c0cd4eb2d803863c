/*
 * Drives MainActivity under Robolectric against the class-wide AppGameServer and reaches the
 * profile tab by waiting for the lobby and then calling LobbyNavigator2.navigate with PROFILE.
 * openProfile can first link an email credential to the signed-in guest, so the test runs as a
 * registered player. Taps on the profile's buttons are checked through the main nav host: the
 * current destination id, its primary navigation fragment, or the dialogs among its child
 * fragments. The purchase test reads the wallet and the item selections from the activity's
 * component graph. Because LobbyNavigator2.currentTab is process-wide, the @After hook resets it
 * to LOBBY.
 */
package app.selvovo.com.presentation.home.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.Initializer
import app.auction.sync.tradeLoadsRunning
import app.lobby.LobbyFragment
import app.prefs.AppSettingsStore
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.messages.MessagesFragment
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.tap
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.presentation.customization.CustomizationFragment
import app.selvovo.com.presentation.home.trading.currency.AlphabetView
import app.selvovo.com.presentation.customization.item.CustomizationItemDialogFragment
import app.market.ui.CustomizationModel
import app.channel.MarketItemsStore
import app.di.ActivityComponent
import app.selvovo.game.GlobalDomain
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import app.tournament.jobs.CalnoTixEvent
import app.tournament.jobs.LobbyNavigator2
import app.selvovo.com.presentation.auth.signIn.SignInFragment
import app.selvovo.com.presentation.home.profile.changename.ChangeNameDialog
import app.selvovo.com.presentation.settings.SettingsFragment
import app.selvovo.com.presentation.settings.delete.DeleteAccountDialogFragment
import app.selvovo.com.presentation.settings.logout.LogoutDialogFragment
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import localization.StringKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** The home screen's profile tab in MainActivity: the navigator's PROFILE brings it from the lobby; its view model from the graph shows the signed-in guest; its notifications button opens the messages; a registered player's logout and delete buttons, and the guest's sign-in, open what the settings menu opens for them; the header's settings button opens the settings menu; the change-name button opens its dialog, whose saved name the profile shows and which refuses a name with an emoji. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** The loads finish; the home's tab (process-wide, PROFILE after each test here) is the lobby again for the next test. */
    @After
    fun letTheLoadsFinish() {
        idleUntil { !tradeLoadsRunning() && appDataStoreFree() }
        // openProfile waits for a resumed LobbyFragment before it switches tabs, so each test
        // needs this reset to start on the lobby.
        LobbyNavigator2.currentTab.value = CalnoTixEvent.LOBBY
    }

    /**
     * Flattens the fragment tree depth-first, with each fragment listed before its children, so
     * the tests can filter it by type.
     */
    private fun all(fm: FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** MainActivity's home screen with the profile tab brought from the lobby, as the navigator's PROFILE does. */
    private fun openProfile(registered: Boolean = false): Pair<ActivityController<MainActivity>, ProfileFragment> {
        Initializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val fm = controller.get().supportFragmentManager
        idleUntil { AppSettingsStore(RuntimeEnvironment.getApplication()).getAuthToken().isNotEmpty() }
        // a registered player: the start's guest links an email account, as the sign-up does
        if (registered) FirebaseAuth.getInstance().currentUser!!.linkWithCredential(EmailAuthProvider.getCredential("player@example.com", "secret1"))
        (fm.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(R.id.homeFragment)
        // The tab is switched only after the lobby is resumed, so the navigator acts on a home
        // screen that is already shown.
        idleUntil { all(fm).any { it is LobbyFragment && it.isResumed } }
        LobbyNavigator2.navigate(CalnoTixEvent.PROFILE, null)
        idleUntil { all(fm).any { it is ProfileFragment && it.isResumed } }
        // single throws unless exactly one ProfileFragment is in the tree.
        return controller to all(fm).filterIsInstance<ProfileFragment>().single()
    }

    @Test
    fun showsTheSignedInGuest() {
        val (controller, screen) = openProfile()
        val name = screen.requireView().findViewById<TextView>(R.id.tvName)
        // The name starts empty, so the test waits until the profile has filled it before
        // comparing it with the guest string.
        idleUntil { name.text.isNotEmpty() }
        assertEquals(screen.localization.getStringByKey(StringKeys.user_guest), name.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun theNotificationsButtonOpensTheMessages() {
        val (controller, screen) = openProfile()
        tap(screen.requireView().findViewById<View>(R.id.btnNotifications))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The wait lasts until the nav host's primary navigation fragment is the messages screen,
        // and then the destination id is checked as well.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MessagesFragment }
        assertEquals(R.id.messagesFragment, (host as NavHostFragment).navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    @Test
    fun aRegisteredPlayersLogoutButtonOpensTheLogoutDialogAndTheDeleteButtonTheDeleteAccountDialog() {
        val (controller, screen) = openProfile(registered = true)
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val logout = screen.requireView().findViewById<View>(R.id.btnLogout)
        // The logout button becomes visible only once the profile knows the player is registered,
        // so the test waits for it.
        idleUntil { logout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, logout.visibility)
        tap(logout)
        idleUntil { host.childFragmentManager.fragments.any { it is LogoutDialogFragment && it.isResumed } }
        assertEquals(R.id.logoutDialogFragment, host.navController.currentDestination?.id)
        // The logout dialog is popped and its removal awaited, so the delete tap starts from the
        // profile and not from the dialog.
        host.navController.popBackStack()
        idleUntil { host.childFragmentManager.fragments.none { it is LogoutDialogFragment } }
        tap(screen.requireView().findViewById<View>(R.id.btnDeleteAccount))
        idleUntil { host.childFragmentManager.fragments.any { it is DeleteAccountDialogFragment && it.isResumed } }
        assertEquals(R.id.deleteAccountDialogFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    @Test
    fun theGuestsSignInButtonOpensTheSignInScreen() {
        val (controller, screen) = openProfile()
        tap(screen.requireView().findViewById<View>(R.id.tvEditSignIn))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? SignInFragment)?.isResumed == true }
        assertEquals(R.id.signInFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    @Test
    fun theHeadersSettingsButtonOpensTheSettingsMenu() {
        val (controller, screen) = openProfile()
        tap(screen.requireView().findViewById<View>(R.id.ivEditSettings))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.isResumed == true }
        assertEquals(R.id.settingsFragment, host.navController.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    /** Each customization button (avatar, frame, flag, emoticon) opens the customization screen at its category, which lists that category's items. */
    @Test
    fun theCustomizationButtonsOpenTheCustomizationScreenAtTheirCategory() {
        val (controller, screen) = openProfile()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Each button is mapped to the category its screen must open at and list.
        val buttons = mapOf(R.id.btnAvatar to MarketCategoryType.AVATAR, R.id.btnColor to MarketCategoryType.FRAME,
            R.id.btnFlag to MarketCategoryType.FLAG, R.id.btnDec to MarketCategoryType.EMOTICON)
        for ((id, type) in buttons) {
            tap(screen.requireView().findViewById(id))
            idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CustomizationFragment)?.isResumed == true }
            assertEquals(R.id.customizationFragment, host.navController.currentDestination?.id)
            // The category reaches the customization screen as the serializable "type" argument of
            // its back stack entry.
            assertEquals(type, host.navController.currentBackStackEntry?.arguments?.getSerializable("type"))
            // mapNotNull drops list models that carry no market item, so only real items are
            // checked against the category.
            val items = { (host.childFragmentManager.primaryNavigationFragment as CustomizationFragment).adapterRequired.currentList.mapNotNull { (it as CustomizationModel).market } }
            idleUntil { items().isNotEmpty() }
            assertTrue(items().isNotEmpty() && items().all { it.category.type == type })
            // The test goes back and waits for the profile to resume, so the next button is tapped
            // on a visible profile.
            tap((host.childFragmentManager.primaryNavigationFragment as CustomizationFragment).requireView().findViewById(R.id.btnBack))
            idleUntil { screen.isResumed }
        }
        controller.pause().stop().destroy()
    }

    /** The flag button's screen drawn as a phone draws it: the flags show and the letter index focuses the top group's letter. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFlagButtonsScreenDrawsTheFlagsWithTheTopGroupsLetterFocused() {
        val (controller, screen) = openProfile()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val flags = { host.childFragmentManager.primaryNavigationFragment as? CustomizationFragment }
        val first = { flags()!!.requireView().findViewById<RecyclerView>(R.id.rvList).findViewHolderForAdapterPosition(0)?.itemView }
        tap(screen.requireView().findViewById(R.id.btnFlag))
        idleUntil { flags()?.isResumed == true && first()?.isShown == true }
        val decor = controller.get().window.decorView
        // The whole window is drawn once into a bitmap of the decor's size, and the focusChar
        // assertion comes after that draw.
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        assertEquals(MarketCategoryType.FLAG, (flags()!!.adapterRequired.currentList.first() as CustomizationModel).market?.category?.type)
        val letters = flags()!!.requireView().findViewById<AlphabetView>(R.id.alphabetView)
        assertTrue(letters.isShown)
        // The letter index must focus the first element of adapter group 0, the top group.
        assertEquals(flags()!!.adapterRequired.getGroup(0).first(), letters.focusChar)
        controller.pause().stop().destroy()
    }

    /**
     * The avatar button's screen: an item's dialog shows its title and its price on Buy; Buy takes the price off the
     * wallet, Activate puts the item on and closes the dialog; the screen opened again lists it among the purchases, and All leaves it out.
     */
    @Test
    fun anAvatarItemIsBoughtPutOnAndListedAmongThePurchases() {
        val (controller, screen) = openProfile()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val graph = controller.get().generatedComponent() as ActivityComponent
        // The balance is read for GlobalDomain through the user repository, blocking until the
        // call returns.
        val wallet = { runBlocking { graph.appComponent.userRepository().getBalance(GlobalDomain()) } }
        val before = wallet()
        val customization = { host.childFragmentManager.primaryNavigationFragment as? CustomizationFragment }
        val rows = { customization()!!.requireView().findViewById<RecyclerView>(R.id.rvList) }
        tap(screen.requireView().findViewById(R.id.btnAvatar))
        idleUntil { customization()?.isResumed == true && rows().findViewHolderForAdapterPosition(0) != null }
        tap(rows().findViewHolderForAdapterPosition(0)!!.itemView)
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<CustomizationItemDialogFragment>().singleOrNull() }
        // The wait lasts until Buy has a non-zero height, that is, until the dialog is laid out
        // and its texts are set.
        idleUntil { (dialog()?.view?.findViewById<View>(R.id.btnBuy)?.height ?: 0) > 0 }
        val view = dialog()!!.requireView()
        assertEquals("Item 1", view.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The Buy label is built from the item's price of 10 through the auction_buy_market_item
        // string.
        assertEquals(dialog()!!.localization.getStringByKey(StringKeys.auction_buy_market_item, "10"), view.findViewById<TextView>(R.id.btnBuy).text.toString())
        tap(view.findViewById(R.id.btnBuy))
        // Buy is hidden once the purchase is done, which is when the wallet is checked.
        idleUntil { view.findViewById<View>(R.id.btnBuy).visibility == View.GONE }
        // A delta of 0.0 requires the balance to drop by exactly 10.
        assertEquals(before - 10.0, wallet(), 0.0)
        tap(view.findViewById(R.id.btnActivate))
        idleUntil { dialog() == null }
        // Item id 1 must now be among the selections in any category held by the customization
        // store.
        assertTrue((graph.appComponent.userCustomizationService.get() as MarketItemsStore).selectionState.value.values.flatten().any { it.id == 1 })
        tap(customization()!!.requireView().findViewById(R.id.btnBack))
        idleUntil { screen.isResumed }
        tap(screen.requireView().findViewById(R.id.btnAvatar))
        idleUntil { customization()?.isResumed == true }
        tap(customization()!!.requireView().findViewById(R.id.btnPurchases))
        val purchases = { customization()!!.adapterRequired.currentList.map { (it as CustomizationModel).id } }
        // After Purchases is tapped, the list must hold only item 1.
        idleUntil { purchases() == listOf(1) }
        assertEquals(listOf(1), purchases())
        tap(customization()!!.requireView().findViewById(R.id.btnAll))
        // The All view is expected to list 49 items, and the bought item must not be among them.
        idleUntil { purchases().size == 49 }
        assertFalse(1 in purchases())
        controller.pause().stop().destroy()
    }

    /** The profile's change-name button's dialog, open in the main graph's host. */
    private fun openChangeName(controller: ActivityController<MainActivity>, screen: ProfileFragment): ChangeNameDialog {
        // Taps the pencil, waits until the nav host shows the ChangeNameDialog resumed at its
        // destination, and returns that single dialog.
        tap(screen.requireView().findViewById<View>(R.id.ivChangeName))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.childFragmentManager.fragments.any { it is ChangeNameDialog && it.isResumed } }
        assertEquals(R.id.changeNameDialog, host.navController.currentDestination?.id)
        return host.childFragmentManager.fragments.filterIsInstance<ChangeNameDialog>().single()
    }

    @Test
    fun theChangeNameButtonOpensTheDialogWhoseSavedNameTheProfileShows() {
        val (controller, screen) = openProfile()
        val name = screen.requireView().findViewById<TextView>(R.id.tvName)
        idleUntil { name.text.isNotEmpty() }
        val dialog = openChangeName(controller, screen)
        dialog.requireView().findViewById<EditText>(R.id.etName).setText("Nova Trader")
        tap(dialog.requireView().findViewById<View>(R.id.btnConfirm))
        // The test waits until the dialog is removed and the profile shows the new name, since
        // saving and refreshing the profile can take more than one looper pass.
        idleUntil { !dialog.isAdded && name.text.toString() == "Nova Trader" }
        assertEquals("Nova Trader", name.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aNameWithAnEmojiIsRefusedUnderTheFieldAndNotSaved() {
        val (controller, screen) = openProfile()
        val name = screen.requireView().findViewById<TextView>(R.id.tvName)
        idleUntil { name.text.isNotEmpty() }
        val dialog = openChangeName(controller, screen)
        // The emoji is written as a UTF-16 surrogate pair after the space.
        dialog.requireView().findViewById<EditText>(R.id.etName).setText("Nova \uD83D\uDE80")
        tap(dialog.requireView().findViewById<View>(R.id.btnConfirm))
        val error = dialog.requireView().findViewById<TextView>(R.id.tvNameError)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(dialog.localization.getString(StringKeys.error_contains_emoji), error.text.toString())
        // A refused name leaves the dialog open.
        assertEquals(true, dialog.isAdded)
        // The profile keeps the guest name, so nothing was saved.
        assertEquals(screen.localization.getStringByKey(StringKeys.user_guest), name.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aBlankNameCannotBeSaved() {
        val (controller, screen) = openProfile()
        val dialog = openChangeName(controller, screen)
        dialog.requireView().findViewById<EditText>(R.id.etName).setText("   ")
        // The wait lasts until the view model's state holds the three spaces, so the text change
        // has reached it.
        idleUntil { dialog.viewModel.publicState.value.name == "   " }
        // The looper is idled after the state update so the button's enabled state has been
        // redrawn from it.
        shadowOf(Looper.getMainLooper()).idle()
        // A name made only of spaces counts as blank, so confirm stays disabled.
        assertFalse(dialog.requireView().findViewById<View>(R.id.btnConfirm).isEnabled)
        controller.pause().stop().destroy()
    }
}
