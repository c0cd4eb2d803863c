package network

import notenoughmoney.DialogState

/** The not-enough-money dialog's state reducers (lost): 2 starts loading the reward, 3 ends it. */
class StateUpdate(private val kind: Int) : (DialogState) -> DialogState {
    override fun invoke(state: DialogState): DialogState = state.withLoading(kind == 2)
}
