package app.selvovo.com.presentation.settings

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.deeplink.CurrencyFormatter
import app.auction.sync.tradeLoadsRunning
import app.auth.flow.AuthRepository
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.selvovo.com.presentation.settings.changelog.ChangelogDialogFragment
import app.selvovo.com.presentation.settings.community.CommunityFragment
import app.selvovo.com.presentation.settings.delete.DeleteAccountDialogFragment
import app.selvovo.com.presentation.settings.faq.FaqFragment
import app.selvovo.com.presentation.settings.feedback.FeedbackFragment
import app.selvovo.com.presentation.settings.language.LanguageFragment
import app.selvovo.com.presentation.settings.logout.LogoutDialogFragment
import app.selvovo.com.presentation.settings.notification.NotificationFragment
import app.selvovo.com.presentation.settings.premium.PremiumFragment
import app.selvovo.com.presentation.settings.promocode.PromocodeFragment
import app.selvovo.com.presentation.settings.referrer.ReferrerFragment
import app.selvovo.com.presentation.settings.share.ShareFragment
import app.selvovo.com.presentation.settings.web.WebPageFragment
import androidx.appcompat.widget.SwitchCompat
import app.auth.FirebaseAuthHelper
import androidx.lifecycle.ViewModelProvider
import app.messages2.Category
import app.notify.NotificationSettingsViewModel
import localization.StringKeys
import app.data.UserFlowRepository
import app.grpc.auth.ChannelHolder
import app.prefs.AppSettingsStore
import app.rpc2.DataClient
import app.rpc2.ReferralClient
import app.start.AppGameServer
import app.start.AppHelpCentre
import app.state2.ViewState
import app.work.store.ObserveDealsPriceUseCase
import billing2.Logger2
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.tasks.await
import app.start.appDataStoreFree
import app.start.hostLobby
import app.start.idleUntil
import app.start.tap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import economy.screensOverTheHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The settings menu as the lobby's settings button opens it in MainActivity: the device id from its view model, its
 * language button's screen, its promo button's promo-code screen, where another player's code shows them as the
 * referrer and a code of no player the error (or,
 * under the remote config's new referral program, the referrer screen with the referral reward, whose share button opens
 * the share screen), and its premium button's premium screen with its offer.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
        @ClassRule @JvmField val helpCentre = AppHelpCentre()
    }

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var current: () -> Fragment?

    /** As LobbyFragmentTest's: the lobby's DataStore writes and the trade loads are done before the next test. */
    @After
    fun letTheLoadsFinish() {
        idleUntil { !tradeLoadsRunning() && appDataStoreFree() }
        controller.pause().stop().destroy()
        FirebaseRemoteConfig.getInstance().setValues(emptyMap())
    }

    /** The lobby in MainActivity, its settings button tapped: the menu as the app's navigation shows it. */
    private fun openMenu(): SettingsFragment {
        val (started, _, _, lobby) = hostLobby()
        controller = started
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        current = { host.childFragmentManager.primaryNavigationFragment }
        // hostLobby can return before the lobby's first layout: the wallet it waits for may come off the main thread
        val settings = lobby.requireView().findViewById<View>(R.id.btnSettings)
        idleUntil { settings.isShown && settings.width > 0 }
        tap(settings)
        idleUntil { (current() as? SettingsFragment)?.isResumed == true }
        // the app's navigation puts the menu in place of the home screen and its lobby; hostLobby's lobby lies over the
        // navigation host, so it goes from sight as the home screen does, and the menu is what a player sees and taps
        screensOverTheHost(controller, false)
        return current() as SettingsFragment
    }

    @Test
    fun theLobbysSettingsButtonOpensTheMenuAndItsLanguageScreen() {
        val menu = openMenu()
        // the view model's ids reach the menu through its state job: the device id as the start builds it
        val device = menu.requireView().findViewById<TextView>(R.id.tvDeviceId)
        idleUntil { device.text.toString() != "" }
        assertTrue(device.text.toString(), device.text.startsWith("Device: ") && device.text.length > 8)
        tap(menu.requireView().findViewById<View>(R.id.btnLanguage))
        idleUntil { current() is LanguageFragment }
        assertTrue(current() is LanguageFragment)
    }

    /**
     * The menu's promo button tapped by a new guest, who has named no referrer yet: the promo-code screen, once its
     * load of the player's referral stats has ended.
     */
    private fun openPromoCode(): PromocodeFragment {
        FirebaseAuth.getInstance().signOut()
        tap(openMenu().requireView().findViewById<View>(R.id.btnPromo))
        idleUntil { (current() as? PromocodeFragment)?.isResumed == true }
        val screen = current() as PromocodeFragment
        idleUntil { screen.binding.pbLoading.visibility != View.VISIBLE }
        return screen
    }

    /**
     * Another player, named [name], signs in to the game server and sets their profile through the program's clients;
     * returns their invite link. The app's player is signed in again after (the Firebase user and the server token).
     */
    private fun otherPlayersInviteLink(email: String, name: String): String = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val logger = Logger2()
        val auth = AuthRepository(
            context, AppSettingsStore(context), FirebaseAuthHelper(logger), UserFlowRepository(context), logger,
            ObserveDealsPriceUseCase(0), ViewState(), "127.0.0.1",
        )
        val channel = ChannelHolder(OkHttpChannelBuilder.forAddress("127.0.0.1", context.resources.getInteger(R.integer.game_server_port)).usePlaintext().build())
        val player = FirebaseAuth.getInstance().currentUser!!.providerData.first()
        val playerToken = auth.localPreferences.getAuthToken()
        val other = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret").await().user!!
        auth.localPreferences.setAuthToken(channel.fetchAuthToken(other.getIdToken(true).await().token!!)!!)
        DataClient(channel, auth).updateData(email, name, "", "DE")
        val link = ReferralClient(channel, auth).getReferralLink().link
        FirebaseAuth.getInstance().signInWithCredential(AuthCredential(player.providerId, player.email)).await()
        auth.localPreferences.setAuthToken(playerToken)
        channel.channel.shutdownNow()
        link
    }

    @Test
    fun theMenusPromoButtonOpensThePromoCodeScreenWhereAnotherPlayersCodeShowsThemAsTheReferrer() {
        val screen = openPromoCode()
        screen.binding.etCode.setText(otherPlayersInviteLink("inviter@example.com", "Inviter"))
        tap(screen.binding.btnAccept)
        // the code is applied on the game server, then the referrer's name comes back in the field
        idleUntil { screen.binding.ivCheck.visibility == View.VISIBLE }
        assertEquals("Inviter", screen.binding.etCode.text.toString())
        assertFalse(screen.binding.tvError.visibility == View.VISIBLE)
    }

    @Test
    fun thePromoCodeScreenOpenedAgainLoadsItsStatsAndShowsTheReferrerOfACodeAppliedBefore() {
        val first = openPromoCode()
        first.binding.etCode.setText(otherPlayersInviteLink("referrer@example.com", "Referrer"))
        tap(first.binding.btnAccept)
        idleUntil { first.binding.ivCheck.visibility == View.VISIBLE }
        tap(first.binding.btnBack)
        idleUntil { (current() as? SettingsFragment)?.isResumed == true }
        tap((current() as SettingsFragment).requireView().findViewById<View>(R.id.btnPromo))
        idleUntil { (current() as? PromocodeFragment)?.isResumed == true && current() !== first }
        // the screen's own load of the player's referral stats ends its spinner and brings back who referred them
        val screen = current() as PromocodeFragment
        idleUntil { screen.binding.pbLoading.visibility != View.VISIBLE }
        assertFalse(screen.binding.pbLoading.visibility == View.VISIBLE)
        assertEquals("Referrer", screen.binding.etCode.text.toString())
        assertTrue(screen.binding.ivCheck.visibility == View.VISIBLE)
    }

    @Test
    fun aCodeOfNoPlayerShowsThePromoCodeScreensError() {
        val screen = openPromoCode()
        screen.binding.etCode.setText("FRIEND1")
        tap(screen.binding.btnAccept)
        idleUntil { screen.binding.tvError.visibility == View.VISIBLE }
        assertTrue(screen.binding.tvError.visibility == View.VISIBLE)
        assertFalse(screen.binding.ivCheck.visibility == View.VISIBLE)
    }

    @Test
    fun underTheNewReferralProgramTheMenusPromoButtonOpensTheReferrerScreenWhoseShareButtonOpensTheShareScreen() {
        FirebaseRemoteConfig.getInstance().setValues(mapOf("referal_system" to "new"))
        val menu = openMenu()
        runBlocking { menu.localization.loadLocale("en") }
        tap(menu.requireView().findViewById<View>(R.id.btnPromo))
        idleUntil { (current() as? ReferrerFragment)?.isResumed == true }
        // the reward a referral earns, from the game server's settings, and the player's referrals, from its referrals
        val screen = (current() as ReferrerFragment).binding
        val shown = "Referrer value +" + CurrencyFormatter.formatCompactCurrency(5000.0, "$")
        idleUntil { screen.tvBonus.text.toString() == shown && screen.tvReferrals.text.toString() == "Referrer referrals 0" }
        assertEquals(shown, screen.tvBonus.text.toString())
        assertEquals("Referrer referrals 0", screen.tvReferrals.text.toString())
        // its share button leads to the share screen
        tap(screen.btnShare)
        idleUntil { current() is ShareFragment }
        assertTrue(current() is ShareFragment)
    }

    @Test
    fun theMenusCheckUpdatesButtonOpensTheChangelogWhoseCloseButtonClosesIt() {
        val menu = openMenu()
        val changelog = { menu.parentFragmentManager.fragments.filterIsInstance<ChangelogDialogFragment>().firstOrNull() }
        // the app's strings (which the start loads in the background) are read before the title is rendered
        runBlocking { menu.localization.loadLocale("en") }
        tap(menu.requireView().findViewById<View>(R.id.btnCheckUpdates))
        idleUntil { changelog()?.isResumed == true }
        val title = changelog()!!.requireView().findViewById<TextView>(R.id.title)
        idleUntil { title.text.isNotEmpty() }
        assertEquals("Changelog title 3.5.8", title.text.toString())
        tap(changelog()!!.requireView().findViewById<View>(R.id.close))
        idleUntil { changelog() == null }
        assertTrue(changelog() == null)
    }

    @Test
    fun theMenusShareButtonOpensTheShareScreenWhoseCopyButtonCopiesTheInviteLink() {
        tap(openMenu().requireView().findViewById<View>(R.id.btnShare))
        idleUntil { (current() as? ShareFragment)?.isResumed == true }
        val screen = current() as ShareFragment
        // the link comes from the game server's referrals before the copy button can copy it
        idleUntil { screen.viewModel.stateFlow.value.refLink.isNotEmpty() }
        tap(screen.binding.copyLink)
        val clipboard = screen.requireContext().getSystemService(ClipboardManager::class.java)
        idleUntil { clipboard.primaryClip != null }
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("https://selvovo.app/invite/"))
    }

    @Test
    fun theMenusPremiumButtonOpensThePremiumScreenWithItsOffer() {
        tap(openMenu().requireView().findViewById<View>(R.id.vgBuyPremium))
        idleUntil { (current() as? PremiumFragment)?.isResumed == true }
        val view = (current() as PremiumFragment).requireView()
        // the store (the billing stand-in) answers unpaid: both plans keep their placeholder price, the buy buttons show
        idleUntil { view.findViewById<TextView>(R.id.tvMonthPrice).text.toString() == "--.--" }
        assertEquals("--.--", view.findViewById<TextView>(R.id.tvYearPrice).text.toString())
        assertTrue(view.findViewById<View>(R.id.groupButtons).visibility == View.VISIBLE)
        assertTrue(view.findViewById<RecyclerView>(R.id.rvFeatures).adapter!!.itemCount > 0)
    }

    @Test
    fun theMenusFaqButtonOpensTheHelpCentresSectionsASectionsArticlesAndTheFeedbackScreen() {
        val menu = openMenu()
        tap(menu.requireView().findViewById<View>(R.id.btnFAQ))
        idleUntil { (current() as? FaqFragment)?.isResumed == true }
        val list = (current() as FaqFragment).requireView().findViewById<RecyclerView>(R.id.rvFaq)
        val title = { row: Int -> list.getChildAt(row)?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
        // the help centre's sections (its stand-in's), then the feedback row
        idleUntil { list.childCount == 3 }
        assertEquals(listOf("Trading", "Account"), listOf(title(0), title(1)))
        tap(list.getChildAt(0))
        idleUntil { title(0) == "How to open a deal" }
        assertEquals("How to open a deal", title(0))
        // the feedback row, after the section's two articles, opens the feedback screen
        idleUntil { list.childCount == 3 }
        tap(list.getChildAt(2))
        idleUntil { (current() as? FeedbackFragment)?.isResumed == true }
        assertTrue(current() is FeedbackFragment)
    }

    /**
     * Drawn as the start draws the screens (360x640, native graphics): under the default legacy graphics no text wraps,
     * so a dialog's window left as narrow as its first layout (64 px) still showed its answers of some size to tap.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun theMenusDeleteAccountButtonAsksItsNoClosesItAndItsYesDeletesTheAccount() {
        val menu = openMenu()
        val dialog = { menu.parentFragmentManager.fragments.filterIsInstance<DeleteAccountDialogFragment>().firstOrNull() }
        val open = {
            tap(menu.requireView().findViewById<View>(R.id.btnDeleteAccount))
            idleUntil { dialog()?.isResumed == true }
            // the player is loaded (no paid plan) before yes and no show
            val yes = dialog()!!.requireView().findViewById<View>(R.id.btnYes)
            idleUntil { yes.visibility == View.VISIBLE && !yes.rootView.isLayoutRequested }
            // the question and its answers read whole, each on one line
            listOf(R.id.tvTitle, R.id.btnNo, R.id.btnYes).map { dialog()!!.requireView().findViewById<TextView>(it) }
                .forEach { assertEquals("${it.text} in ${it.width} px", 1, it.lineCount) }
            dialog()!!.requireView()
        }
        val title = open().findViewById<TextView>(R.id.tvTitle)
        // beside the title's text the dialog's see-through window shows its card (white), not the settings under it
        val window = dialog()!!.requireDialog().window!!.decorView
        val drawn = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        assertEquals(Color.WHITE, drawn.getPixel(at[0] + title.width - 2, at[1] + title.height / 2))
        tap(title.rootView.findViewById<View>(R.id.btnNo))
        idleUntil { dialog() == null }
        assertTrue(dialog() == null)
        // yes: the dialog closes once the game server has answered the account's Delete (a refused call fails the job)
        tap(open().findViewById<View>(R.id.btnYes))
        idleUntil { dialog() == null }
        assertTrue(dialog() == null)
    }

    /** A delete the game server refuses (no Firebase user names the owner) ends the loading: yes and no show again. */
    @Test
    fun aRefusedDeleteLeavesTheDialogWithItsAnswers() {
        val menu = openMenu()
        val dialog = { menu.parentFragmentManager.fragments.filterIsInstance<DeleteAccountDialogFragment>().firstOrNull() }
        tap(menu.requireView().findViewById<View>(R.id.btnDeleteAccount))
        idleUntil { dialog()?.isResumed == true }
        val view = dialog()!!.requireView()
        val (yes, loading) = view.findViewById<View>(R.id.btnYes) to view.findViewById<View>(R.id.pbLoading)
        idleUntil { yes.visibility == View.VISIBLE && !yes.rootView.isLayoutRequested }
        FirebaseAuth.getInstance().signOut()
        tap(yes)
        idleUntil { loading.visibility == View.VISIBLE }
        idleUntil { loading.visibility == View.GONE }
        assertEquals(View.VISIBLE, yes.visibility)
        assertTrue(dialog() != null)
    }

    @Test
    fun theMenusCommunityButtonShowsTheCommunityListWhoseNetworkOpensItsLink() {
        // the remote config's social networks (status 1: the production app's)
        FirebaseRemoteConfig.getInstance().setValues(mapOf("social_networks" to
            """[{"title":"Telegram","iconUrl":"","link":"https://t.me/example","status":1},
               {"title":"WhatsApp","iconUrl":"","link":"https://whatsapp.com/example","status":1}]"""))
        tap(openMenu().requireView().findViewById<View>(R.id.btnCommunity))
        idleUntil { (current() as? CommunityFragment)?.isResumed == true }
        val screen = current() as CommunityFragment
        val row = { id: Int -> screen.requireView().findViewById<View>(id) }
        idleUntil { row(R.id.item1).findViewById<TextView>(R.id.tvTitle).text.toString() == "Telegram" }
        assertEquals("WhatsApp", row(R.id.item2).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(row(R.id.item3).visibility == View.GONE)
        tap(row(R.id.item2))
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.dataString == "https://whatsapp.com/example" }
        assertEquals("https://whatsapp.com/example", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    /** The help centre's privacy page (the privacy_policy_url setting), shown without its header block. */
    @Test
    fun theMenusPrivacyButtonOpensThePrivacyPage() {
        val menu = openMenu()
        runBlocking { menu.localization.loadLocale("en") }
        tap(menu.requireView().findViewById(R.id.btnPrivacy))
        idleUntil { (current() as? WebPageFragment)?.isResumed == true }
        val title = (current() as WebPageFragment).requireView().findViewById<TextView>(R.id.tvToolbarTitle)
        assertEquals("Settings privacy", title.text.toString())
        val webView = (current() as WebPageFragment).requireView().findViewById<WebView>(R.id.webView)
        idleUntil { webView.visibility == View.VISIBLE }
        assertEquals("<html><head><title>Privacy policy</title></head><body><h1>Privacy policy</h1>" +
            "<p>The game keeps your account, deals and purchases only to run the game.</p></body></html>",
            shadowOf(webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun theMenusLogoutButtonAsksAndItsYesSignsThePlayerOutAsANewGuest() {
        val menu = openMenu()
        val dialog = { menu.parentFragmentManager.fragments.filterIsInstance<LogoutDialogFragment>().firstOrNull() }
        val player = FirebaseAuth.getInstance().currentUser!!.uid
        tap(menu.requireView().findViewById<View>(R.id.btnLogout))
        idleUntil { dialog()?.isResumed == true }
        tap(dialog()!!.requireView().findViewById<View>(R.id.bYes))
        // the dialog closes once the guest sign-in (Firebase's and the game server's) is done
        idleUntil { dialog() == null }
        assertTrue(dialog() == null)
        assertNotEquals(player, FirebaseAuth.getInstance().currentUser!!.uid)
    }

    @Test
    fun theMenusNotificationsButtonShowsTheCategoriesWhoseSwitchTurnsOneOff() {
        val menu = openMenu()
        // the screen as the menu's notifications button opens it, its rows once the server's categories are loaded
        val open = {
            tap(menu.requireView().findViewById<View>(R.id.btnNotifications))
            idleUntil { (current() as? NotificationFragment)?.isResumed == true }
            val screen = current() as NotificationFragment
            val rows = screen.requireView().findViewById<RecyclerView>(R.id.rvContent)
            val state = ViewModelProvider(screen)[NotificationSettingsViewModel::class.java].publicState
            // the placeholder rows are all off; the server's have some on (the trade row first)
            val shown = { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<SwitchCompat>(R.id.swEnabled)?.isChecked }
            idleUntil { state.value.items.any { it.second } && shown() == state.value.items[0].second }
            assertEquals(4, rows.adapter!!.itemCount)
            screen to rows.findViewHolderForAdapterPosition(0)!!.itemView
        }
        val (screen, trade) = open()
        assertEquals(screen.localization.getStringByKey(StringKeys.settings_notifications_open_trade),
            trade.findViewById<TextView>(R.id.tvTitle).text.toString())
        val switch = trade.findViewById<SwitchCompat>(R.id.swEnabled)
        assertTrue(switch.isChecked)
        tap(switch)
        // the view model's state: the row is off and the server has answered the toggle
        val state = ViewModelProvider(screen)[NotificationSettingsViewModel::class.java].publicState
        idleUntil { !state.value.loading && state.value.items.single { it.first == Category.TRADE_CATEGORY }.second == false }
        // back to the menu and in again: the screen reads the trade notifications off from the server
        tap(screen.requireView().findViewById<View>(R.id.tvTitle))
        idleUntil { current() === menu && menu.isResumed }
        val (_, again) = open()
        idleUntil { !again.findViewById<SwitchCompat>(R.id.swEnabled).isChecked }
        assertFalse(again.findViewById<SwitchCompat>(R.id.swEnabled).isChecked)
    }
}
