/*
 * Holds the level-up screen's state, built from navigation arguments. It turns actions into either
 * a one-shot close event or a background save of the level on the IO dispatcher, and discards any
 * failure of that save.
 */
package app.realestate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.FirebaseAuthHelper
import app.geo.LocalIELevel
import app.selvovo.jobs.DordeVoSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import ui.StateViewModel

/**
 * The placeholder state (level 0, rent 0) lasts only until init publishes the real values.
 */
class LevelUpViewModel(savedStateHandle: SavedStateHandle, val deps: FirebaseAuthHelper) : StateViewModel<RealEstateState>(RealEstateState(0, 0L, false)) {
    val cityKey: String
    val level: Int
    val rent: Long

    /**
     * city_key, level and rent must all be present; the first one missing raises
     * IllegalStateException, so the view model cannot be built without them.
     */
    init {
        val cityKeyValue = savedStateHandle.get<String>("city_key")
        if (cityKeyValue != null) {
            cityKey = cityKeyValue
            val levelValue = savedStateHandle.get<Number>("level")
            if (levelValue != null) {
                this.level = levelValue.toInt()
                val rentValue = savedStateHandle.get<Number>("rent")
                if (rentValue != null) {
                    this.rent = rentValue.toLong()
                    this.updateState { RealEstateState(level, rent, false) }
                } else {
                    val s2 = "Required value was null."
                    throw IllegalStateException(s2.toString())
                }
            } else {
                val s = "Required value was null."
                throw IllegalStateException(s.toString())
            }
        } else {
            val s = "Required value was null."
            throw IllegalStateException(s.toString())
        }
    }

    fun onAction(action: ActionType) {
        when (action) {
            // ReBoughtEvents is what the dialog's mode 0 collector answers by popping the dialog
            // off the back stack.
            LevelUpAction -> this.sendEvent(ReBoughtEvents)
            LevelUpLaunchAction -> this.viewModelScope.launch {
                // runCatching also absorbs a ClassCastException if the delegate is not a
                // DordeVoSync.
                runCatching {
                    val sync = deps.delegate as DordeVoSync
                    withContext(Dispatchers.IO) { sync.dordeVoRepository.updateLevels(LocalIELevel(cityKey, level, false)) }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
