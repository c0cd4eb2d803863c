package appusecases

import android.content.Context
import app.data.AppDataStore
import app.data.AppSettings
import app.data.AppSettingsBuilder

/** Stores app.pb's lobby-opened flag (the lobby passes true once the onboarding ends there). */
class SetFirstLobbyOpeningUseCase(private val context: Context) {
    suspend operator fun invoke(opened: Boolean) {
        AppDataStore.from(context).updateData { settings ->
            val builder = settings.toBuilder() as AppSettingsBuilder
            builder.setIsLobbyOpened(opened)
            builder.build() as AppSettings
        }
    }
}
