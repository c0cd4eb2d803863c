package rent

import ui.StateViewModel

/**
 * Holds the dialog's RentState, starting from a default-constructed RentState.
 */
class AssistantResultHolder : StateViewModel<RentState>(RentState())
