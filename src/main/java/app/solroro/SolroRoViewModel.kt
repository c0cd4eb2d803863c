/*
 * Handles the testers-telegram screen's actions. Initial and Error each persist one setting and
 * then emit the close event, and SetTelegramAction remembers the model. Loaded records the open
 * time and emits an OpenUrlEffect built from the model's link and the user id. Dependencies arrive
 * untyped in a Triple and are cast at each use, so each slot must hold the expected type.
 */
package app.solroro

import androidx.lifecycle.viewModelScope
import app.cache.TopAppsUseCase
import app.selvovo.com.domain.models.remote.TestersTelegram
import app.auction.sync.UserRepository
import app.data.AppDataStore
import app.data.AppSettings
import app.data.AppSettingsBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ui.StateViewModel

internal class SolroRoViewModel(
  private val deps: Triple<Any, Any, Any>,
) : StateViewModel<LoadingFalseState>(LoadingFalseState()) {
  /**
   * This stays null until SetTelegramAction arrives, and Loaded sends nothing while it is null, so
   * that action must come first.
   */
  private var telegram: TestersTelegram? = null

  fun dispatch(action: SolroRoAction) {
    when (action) {
      ScreenStateKey.Initial -> {
        viewModelScope.launch {
          // Failures of the settings write are caught here, so the close event below is still
          // sent.
          kotlin.runCatching {
            val repository = (deps.second as TopAppsUseCase).appRepository
            val currentTimeMillis = System.currentTimeMillis()
            AppDataStore.from(repository.context).updateData { prefs ->
              (prefs.toBuilder() as AppSettingsBuilder).apply { setLastOpenedTestersTelegram(currentTimeMillis) }.build() as AppSettings
            }
          }
          // Sent after the write above: the close clears this view model, which would cancel a write still running.
          sendEvent(EmptyStateKey.INSTANCE)
        }
      }
      is SetTelegramAction -> {
        telegram = action.telegram
      }
      ScreenStateKey.Error -> {
        viewModelScope.launch {
          kotlin.runCatching {
            // Error reads deps.first, while Initial and Loaded read deps.second, so both slots
            // must hold a TopAppsUseCase.
            val repository = (deps.first as TopAppsUseCase).appRepository
            AppDataStore.from(repository.context).updateData { prefs ->
              (prefs.toBuilder() as AppSettingsBuilder).apply { setIgnoreTestersTelegram() }.build() as AppSettings
            }
          }
          // Sent after the reset above, which the close would cancel with this view model.
          sendEvent(EmptyStateKey.INSTANCE)
        }
      }
      ScreenStateKey.Loaded -> {
        viewModelScope.launch {
          // The inner launch runs the write as a sibling coroutine, so the user lookup and URL
          // effect do not wait for it to finish.
          viewModelScope.launch {
            kotlin.runCatching {
              val repository = (deps.second as TopAppsUseCase).appRepository
              val currentTimeMillis = System.currentTimeMillis()
              AppDataStore.from(repository.context).updateData { prefs ->
                (prefs.toBuilder() as AppSettingsBuilder).apply { setLastOpenedTestersTelegram(currentTimeMillis) }.build() as AppSettings
              }
            }
          }
          val user = (deps.third as UserRepository).createBackend().first()
          val telegram = telegram
          if (telegram?.buttonLink != null) {
            // Every "%s" in the link is replaced by the user id; for example, a link ending
            // "?u=%s" with id "42" becomes "?u=42".
            sendEvent(OpenUrlEffect(telegram.buttonLink.replace("%s", user.id)))
          }
        }
      }
    }
  }
}
