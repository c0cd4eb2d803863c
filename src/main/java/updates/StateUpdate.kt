package updates

import tournament.HostState

/**
 * The tournament host's state reducers (lost): 5..8 select the trading, deals, top and info tabs (1..4),
 * 9 marks the host ready.
 */
class StateUpdate(private val kind: Int) : (HostState) -> HostState {
    override fun invoke(state: HostState): HostState =
        if (kind == 9) state.copy(isReady = true) else state.copy(tab = kind - 4)
}
