package app.analytics2

import android.content.Context

/**
 * Keeps the application context for the analytics reporters and loggers, which run outside any
 * screen. androidx.startup creates it at process start (see AndroidManifest.xml).
 */
class Initializer : androidx.startup.Initializer<Initializer> {

    lateinit var context: Context

    override fun create(context: Context): Initializer {
        this.context = context.applicationContext
        instance = this
        return this
    }

    override fun dependencies(): List<Class<out androidx.startup.Initializer<*>>> = emptyList()

    companion object {
        lateinit var instance: Initializer
    }
}
