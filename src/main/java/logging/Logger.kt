package logging

import timber.log.Timber

/**
 * The app's logger, over Timber. The code calls its levels under several names (the one-letter ones
 * and a call with no message mark a place at debug level); a Throwable among the arguments is logged
 * with its trace.
 */
open class Logger {
    private fun message(args: Array<out Any?>) = args.filter { it !is Throwable }.joinToString(" ")
    private fun thrown(args: Array<out Any?>) = args.firstOrNull { it is Throwable } as Throwable?

    fun tag(tag: String?): Logger { if (tag != null) Timber.tag(tag); return this }
    fun debug(vararg args: Any?) = Timber.d(thrown(args), message(args))
    fun info(vararg args: Any?) = Timber.i(thrown(args), message(args))
    fun warn(vararg args: Any?) = Timber.w(thrown(args), message(args))
    fun error(vararg args: Any?) = Timber.e(thrown(args), message(args))
    fun logError(vararg args: Any?) = error(*args)
    fun logDebug(vararg args: Any?) = debug(*args)
    fun log(vararg args: Any?) = debug(*args)
    fun d(vararg args: Any?) = debug(*args)
    fun w(vararg args: Any?) = warn(*args)
    fun g(vararg args: Any?) = debug(*args)
    fun t(vararg args: Any?) = debug(*args)
    fun k(vararg args: Any?) = debug(*args)
    fun E(vararg args: Any?) = debug(*args)
    fun G(vararg args: Any?) = debug(*args)
    fun H(vararg args: Any?) = debug(*args)
    fun I(vararg args: Any?) = debug(*args)
    fun l(vararg args: Any?) = debug(*args)
    fun n(vararg args: Any?) = debug(*args)
    fun flush(vararg args: Any?) = debug(*args)
    fun init(vararg args: Any?) = debug(*args)
    fun trace(vararg args: Any?) = debug(*args)

    companion object : Logger() {
        @JvmField val tree: Logger = Logger()
        @JvmField val instance: Logger = tree
        /** The same logger under the name the market store reads (`AppLog.logger`). */
        @JvmField val logger: Logger = tree
    }
}
