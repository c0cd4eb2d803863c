package appusecases

import android.content.Context
import app.data.AppDataStore
import app.data.AppSettings
import app.data.AppSettingsBuilder
import app.state2.UpdateChannelHolder

/**
 * The app-wide use cases that the theme step runs: storing the night mode in app.pb and telling the
 * app of an event on its update channel (the one the app repository emits its events on).
 */
class AppUseCase(private val context: Context, private val appMemorySource: UpdateChannelHolder) {

    /** Night stores mode 2, day mode 1. */
    suspend fun setNightMode(night: Boolean) {
        AppDataStore.from(context).updateData { settings ->
            val builder = settings.toBuilder() as AppSettingsBuilder
            builder.setNightMode(if (night) 2 else 1)
            builder.build() as AppSettings
        }
    }

    suspend fun emit(event: Any) {
        appMemorySource.updates.emit(event)
    }
}
