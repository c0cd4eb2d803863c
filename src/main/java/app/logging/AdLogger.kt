package app.logging

import logging.Logger

/**
 * The ads' logger. NativeLoadGate keeps one under its channel number ([kind] 8, native ads) and
 * writes its lines through [log].
 */
class AdLogger(val kind: Int) {
    /** One line of this channel (the native ads' banner loaders write through their logger). */
    fun log(message: String) = Companion.log(message)

    companion object {
        fun log(message: String) {
            Logger.d(message)
        }
    }
}
