package app.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Initializer as AnalyticsInitializer
import app.selvovo.com.R
import gameserver.GameServer
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start command (not a test: surefire does not pick this name). Run it with
 * `mvn -o -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false`: it starts the game-server stand-in on the
 * port the program dials (`game_server_port`) and the help centre's on its setting's (`support_api_url`), builds the manifest's LAUNCHER activity with the manifest's Application,
 * drives it from splash to the lobby as a user would, and writes under target/start/ at each step what the screen
 * shows: `NN-destination.txt` (the view tree) and `NN-destination.png` (Robolectric's native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class StartRun {
    companion object {
        private lateinit var server: GameServer

        /** The help centre's stand-in, where the FAQ and the feedback screen go (`support_api_url`). */
        @ClassRule @JvmField val helpCentre = AppHelpCentre()

        /** Up before the Application is created (Robolectric creates it for each test), on the program's own setting. */
        @JvmStatic @BeforeClass
        fun startServer() {
            val protocol = File("src/main/res/values/protocol.xml").readText()
            server = GameServer.start(Regex("name=\"game_server_port\">(\\d+)<").find(protocol)!!.groupValues[1].toInt())
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    private val out = File("target/start")
    private val looper get() = shadowOf(Looper.getMainLooper())
    private var step = 0
    private val answered = mutableSetOf<Any>()

    @Test
    fun start() {
        out.deleteRecursively()
        out.mkdirs()
        val app = RuntimeEnvironment.getApplication()
        check(app.javaClass != Application::class.java) {
            stop("the manifest names no Application class (app.selvovo.com.App and its graph are not in the build yet)")
        }
        // Robolectric runs no manifest provider: the analytics Initializer is made as androidx.startup makes it.
        AnalyticsInitializer().create(app)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
            ?: error(stop("the manifest names no LAUNCHER activity (MainActivity is not in the build yet)"))
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.name) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, launch.setClassName(app, launcher.name)).setup()
        drive(controller.get())
        controller.pause().stop().destroy()
    }

    /** Waits on each screen as a user does, takes its picture and does what a user does there, until the lobby. */
    private fun drive(activity: Activity) {
        var last: Int? = null
        var stay = 0
        while (step < 40) {
            // a screen that fails as it opens stops the run with its first cause (a class not in the build, say)
            runCatching { settle(2_000) }.onFailure { e -> error(stop("the screen after step $step fails: ${generateSequence(e) { it.cause }.last()}")) }
            val nav = navController(activity)
            val here = nav?.currentDestination?.id
            val name = here?.let { activity.resources.getResourceEntryName(it) } ?: activity.javaClass.simpleName
            snapshot(activity, name)
            if (here == R.id.homeFragment) {
                // the lobby is the home screen's first tab: its inner host's HomeTabsFragment pages to app.lobby.LobbyFragment
                repeat(3) {
                    if (lobbyTab(activity)?.isResumed == true) return println("StartRun: reached the lobby, ${step} steps in $out")
                    settle(2_000)
                }
                snapshot(activity, name)
                error(stop("the home screen shows no lobby tab (HomeTabsFragment's first page, app.lobby.LobbyFragment)"))
            }
            stay = if (here == last) stay + 1 else 0
            last = here
            if (stay > 8) error(stop("the start stays on $name (see the last picture in $out)"))
            act(activity, here)
        }
        error(stop("the lobby was not reached in $step steps"))
    }

    /** What a user does on the screen at [here]; on a screen that shows nothing to press yet (splash) they wait. */
    private fun act(activity: Activity, here: Int?) {
        // a system permission prompt (the notification one) is over the screen: the user allows it
        val request = shadowOf(activity).lastRequestedPermission
        if (request != null && answered.add(request)) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            val granted = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
            return activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted)
        }
        val views = roots(activity)
        fun click(id: Int) = views.firstNotNullOfOrNull { it.findViewById<View>(id) }
            ?.takeIf { it.isShown && it.isEnabled }?.let { tap(it); true } ?: false
        when (here) {
            R.id.languageFragment -> {
                views.firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.rvList) }?.let { list ->
                    list.findViewHolderForAdapterPosition(0)?.itemView?.let { tap(it) }
                }
                settle(300)
                click(R.id.btnSetup)
            }
            R.id.signInFragment -> {
                views.firstNotNullOfOrNull { it.findViewById<EditText>(R.id.etEmail) }?.setText("player@example.com")
                views.firstNotNullOfOrNull { it.findViewById<EditText>(R.id.etPassword) }?.setText("secret1")
                click(R.id.btnEnter)
            }
            // onboarding's continue, the night-mode choice's done, a dialog's yes: the first one a screen shows
            else -> listOf(R.id.btnOpen, R.id.btnDone, R.id.bYes).firstOrNull { click(it) }
        }
    }

    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10) // the server's answers come on other threads
        }
        looper.idle()
    }

    private fun navController(activity: Activity): NavController? {
        fun find(fm: FragmentManager): NavHostFragment? = fm.fragments.firstNotNullOfOrNull {
            it as? NavHostFragment ?: find(it.childFragmentManager)
        }
        return (activity as? FragmentActivity)?.supportFragmentManager?.let(::find)?.navController
    }

    private fun lobbyTab(activity: Activity): Fragment? {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull {
            if (it.javaClass.name == "app.lobby.LobbyFragment") it else find(it.childFragmentManager)
        }
        return (activity as? FragmentActivity)?.supportFragmentManager?.let(::find)
    }

    /** The activity's window and the windows over it (dialogs), bottom first. */
    private fun roots(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return (listOf(activity.window.decorView) + views).distinct()
    }

    private fun snapshot(activity: Activity, name: String) {
        val base = "%02d-%s".format(++step, name)
        val roots = roots(activity)
        File(out, "$base.txt").writeText(buildString {
            roots.forEachIndexed { i, root -> appendLine("window $i"); tree(root, 1) }
        })
        val decor = roots.first()
        val width = decor.width.coerceAtLeast(1)
        val height = decor.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        for (root in roots) {
            canvas.save()
            canvas.translate((width - root.width) / 2f, (height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        File(out, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun StringBuilder.tree(view: View, depth: Int) {
        if (view.visibility == View.GONE) return
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.onSuccess { append(" #").append(it) }
        if (view.visibility == View.INVISIBLE) append(" (invisible)")
        append(" [${view.left},${view.top} ${view.width}x${view.height}]")
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        if (view.isClickable && view.isEnabled) append(" clickable")
        appendLine()
        if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), depth + 1)
    }

    /** Writes why the start stopped beside the pictures, and gives it as the run's message. */
    private fun stop(why: String): String {
        val message = "StartRun stopped: $why"
        File(out, "STOPPED.txt").writeText(message + "\n")
        return message
    }
}
