package app.valremex

import ui.StateViewModel

/**
 * The chest-won screen's view model (the fragment's; lost). The chest's prizes were granted when its day was taken
 * (RewardCoordinator.openChest), so Save grants nothing again: it sends the screen its leave event.
 */
class ValreMexViewModel : StateViewModel<Unit>(Unit) {
    fun submitAction(action: ValreMexAction) {
        if (action == ValreMexAction.Save) sendEvent(action)
    }
}
