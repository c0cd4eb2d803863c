/*
 * One lifecycle observer with two roles, chosen by the constructor and stored in kind. With an App
 * (kind 0), it mirrors foreground changes: onStart and onStop log, flush, and set
 * App.foregroundState and the app's foreground flag to true or false. With a Lifecycle (kind 1),
 * it waits for the first resume, schedules DelayedAction and then detaches itself.
 */
package app.di

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.selvovo.com.App
import logging.LogHolder as AppLogger
import androidx.core.os.HandlerCompat as AsyncHandlers
import emoji.DelayedAction
import logging.LogHolder

class AppStartupObserver : DefaultLifecycleObserver {
    /**
     * Holds 0 for the App role and 1 for the Lifecycle role. Every callback branches on it, and
     * target is cast to match.
     */
    private val kind: Int
    private val target: Any

    constructor(app: App) {
        kind = 0
        target = app
    }

    constructor(initializer: EmojiCompatInitializer, lifecycle: Lifecycle) {
        kind = 1
        target = lifecycle
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        if (kind == 0) {
            LogHolder.logger.log("AppLifecycle")
            AppLogger.flush()
            App.foregroundState.value = true
            App.setAppForeground(target as App, true)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (kind == 1) {
            // From API 28, the handler comes from HandlerCompat.createAsync on the main looper; on
            // older versions it is a plain main-looper Handler. Either way, DelayedAction runs on
            // the main thread about 500 ms later.
            val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                AsyncHandlers.createAsync(Looper.getMainLooper())
            } else {
                Handler(Looper.getMainLooper())
            }
            // Posting and then removing the observer means the delayed action is scheduled only on
            // the first resume.
            handler.postDelayed(DelayedAction(), 500L)
            (target as Lifecycle).removeObserver(this)
        }
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        if (kind == 0) {
            LogHolder.logger.log("AppLifecycle")
            AppLogger.flush()
            App.foregroundState.value = false
            App.setAppForeground(target as App, false)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {}
}
