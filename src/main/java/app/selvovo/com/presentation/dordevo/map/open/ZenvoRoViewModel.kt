/*
 * Maps each of the two actions straight to a one-shot effect, Open to Opened and Close to Closed,
 * and never calls updateState on the initial state.
 */
package app.selvovo.com.presentation.dordevo.map.open

import Y0.BaseViewModel
import n4.ZenvoRoAction
import n4.ZenvoRoActions
import n4.ZenvoRoEffect
import n4.ZenvoRoEffects
import n4.ZenvoRoState

class ZenvoRoViewModel : BaseViewModel<ZenvoRoState, ZenvoRoAction, ZenvoRoEffect>(
    initialState = ZenvoRoState()
) {

    fun handleAction(action: ZenvoRoAction) {
        when (action) {
            ZenvoRoActions.Open -> emitEffect(ZenvoRoEffects.Opened)
            ZenvoRoActions.Close -> emitEffect(ZenvoRoEffects.Closed)
        }
    }
}
