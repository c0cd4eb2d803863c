package app.rewards

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names the threads of ModuleLoader's bounded pool and marks them daemon when asked, so a daemon
 * pool does not keep the process alive.
 */
class BoundedThreadFactory(private val daemon: Boolean) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "module-loader-" + count.getAndIncrement()).apply { isDaemon = daemon }
}
