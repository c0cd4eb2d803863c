package app.selvovo.com.presentation.settings.notification.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.analytics2.Initializer
import app.selvovo.com.R
import app.selvovo.com.presentation.main.MainActivity
import app.start.idleUntil
import localization.StringKeys
import org.junit.Assert.assertEquals
import app.auction.sync.tradeLoadsRunning
import app.start.AppGameServer
import app.start.tap
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import app.selvovo.com.presentation.auction.dialogs.success.BetSuccessDialogFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The notification permission screen as the app opens it: the auction's bet success dialog asks the permission helper,
 * which opens the screen on Android 13+ while the permission is not granted and the auction has not asked yet.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    /** MainActivity's loads finish before the main looper is reset for the next test (see [tradeLoadsRunning]). */
    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() }

    private val app = RuntimeEnvironment.getApplication()

    /** The system's answer to a permission prompt as the prompt returns it (Activity's dispatchRequestPermissionsResult). */
    private fun answer(activity: Activity, request: ShadowActivity.PermissionsRequest, result: Int) =
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode),
            ClassParameter.from(Intent::class.java, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))))

    private fun openBetSuccess(): Pair<MainActivity, NavHostFragment> {
        Initializer().create(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the player declined the splash's own prompt at the start
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        answer(activity, shadowOf(activity).lastRequestedPermission, PackageManager.PERMISSION_DENIED)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { host.navController.currentDestination != null }
        // it replaces the splash, whose later move on to the language choice would pop the dialog
        host.navController.navigate(R.id.betSuccess, null, navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
        return activity to host
    }

    private fun screen(host: NavHostFragment) =
        host.childFragmentManager.fragments.filterIsInstance<NotificationPermissionFragment>().firstOrNull()

    @Test
    fun theBetSuccessOpensItAndItsYesAsksTheSystemForThePermissionAndClosesOnceAllowed() {
        val (activity, host) = openBetSuccess()
        idleUntil { screen(host)?.isResumed == true }
        val screen = screen(host)!!
        assertEquals(screen.localization.getStringByKey(StringKeys.request_notification_permission_auction), screen.binding.tvDesc.text.toString())
        val splashPrompt = shadowOf(activity).lastRequestedPermission
        tap(screen.binding.btnOk)
        idleUntil { shadowOf(activity).lastRequestedPermission !== splashPrompt }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // the player allows it in the system prompt
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        answer(activity, request, PackageManager.PERMISSION_GRANTED)
        idleUntil { screen(host) == null }
        assertEquals(null, screen(host))
    }

    @Test
    fun itsNoClosesItAndTheSameSourceDoesNotAskAgain() {
        val (_, host) = openBetSuccess()
        idleUntil { screen(host)?.isResumed == true }
        tap(screen(host)!!.binding.tvSkip)
        idleUntil { screen(host) == null }
        host.navController.popBackStack(R.id.betSuccess, true)
        idleUntil { host.childFragmentManager.fragments.none { it is BetSuccessDialogFragment } }
        host.navController.navigate(R.id.betSuccess)
        // the dialog asks the helper in its onStart: once it is resumed, an opened screen's transaction is pending
        idleUntil { host.childFragmentManager.fragments.any { it is BetSuccessDialogFragment && it.isResumed } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen(host))
    }
}
