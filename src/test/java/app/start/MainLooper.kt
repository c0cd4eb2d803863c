package app.start

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper in 50 ms steps until [done] holds or 10 s have passed (the screen tests' wait for the app's own coroutines). */
fun idleUntil(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        looper.idleFor(Duration.ofMillis(50))
        Thread.sleep(5)
    }
}
