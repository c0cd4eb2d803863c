/*
 * Starts from a default state and sends each dialog action on as the event of the same name, which
 * the collector turns into navigation.
 */
package zenvoro

import ui.StateViewModel

class ZenvoRoViewModel : StateViewModel<AppComponents>(
    AppComponents()
) {
    fun onAction(action: AppData) {
        when (action) {
            ChartStoreState.Close -> {
                sendEvent(ActionType.Close)
            }

            ChartStoreState.Open -> {
                sendEvent(ActionType.Open)
            }
        }
    }
}
