package appusecases

import android.content.Context
import app.data.AppDataStore
import kotlinx.coroutines.flow.first

/** True until the lobby has been opened once (app.pb's lobby-opened flag). */
class IsFirstLobbyOpeningUseCase(private val context: Context) {
    suspend operator fun invoke(): Boolean = !AppDataStore.from(context).data.first().isLobbyOpened
}
