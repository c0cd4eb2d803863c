package app.perf

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/** Lost: the screens whose opening the start times (AppStartup2: the splash on a first launch). */
enum class TracedScreen(val traceName: String) { SplashScreen("splash_screen") }

/** Lost: starts a screen's performance trace, named as PerfTracedFragment names its screen traces. */
object ScreenTrace {
    fun begin(screen: TracedScreen): Trace = FirebasePerformance.startTrace("_st_" + screen.traceName)
}
