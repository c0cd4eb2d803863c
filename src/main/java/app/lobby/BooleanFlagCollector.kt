package app.lobby

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

public final class BooleanFlagCollector : FlowCollector<Boolean> {
    val flagRef: Ref.ObjectRef<Boolean?>

    constructor(flagRef: Ref.ObjectRef<Boolean?>) : super() {
        this.flagRef = flagRef
    }

    // sets the ready flag when the value turns from false to true
    override suspend fun emit(value: Boolean) {
        val obj = flagRef
        // A null start does not count as false, so a first true after null leaves ready unchanged.
        if (obj.element == false && value) {
            LobbyViewModel.ready = true
        }
        obj.element = value
    }
}
