package app.splash;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ToggleFlows {
    public static final MutableStateFlow<Boolean> toggleA;
    public static final MutableStateFlow<Boolean> toggleB;

    static {
        Boolean bool = Boolean.FALSE;
        toggleA = StateFlowKt.MutableStateFlow(bool);
        toggleB = StateFlowKt.MutableStateFlow(bool);
    }
}
