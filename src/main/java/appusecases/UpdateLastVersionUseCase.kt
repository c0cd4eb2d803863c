package appusecases

import android.content.Context
import app.data.AppDataStore
import app.data.AppSettings
import app.data.AppSettingsBuilder

/** Stores this build's version code as app.pb's last version the app ran. */
class UpdateLastVersionUseCase(private val context: Context) {
    suspend operator fun invoke() {
        AppDataStore.from(context).updateData { settings ->
            val builder = settings.toBuilder() as AppSettingsBuilder
            builder.setLastVersionCodeApp() // set to this build's code
            builder.build() as AppSettings
        }
    }
}
