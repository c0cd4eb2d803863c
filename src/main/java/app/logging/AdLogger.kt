package app.logging

import logging.Logger

/**
 * The ads' logger. NativeLoadGate keeps one under its channel number ([kind] 8, native ads) and
 * writes its lines through [log].
 */
class AdLogger(val kind: Int) {
    companion object {
        @JvmStatic
        fun log(message: String) {
            Logger.d(message)
        }
    }
}
