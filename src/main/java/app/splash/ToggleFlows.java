/*
 * Two Boolean state flows held in static fields, shared by every reader for as long as the class
 * stays loaded.
 */
package app.splash;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ToggleFlows {
    public static final MutableStateFlow<Boolean> consentHandled;
    public static final MutableStateFlow<Boolean> loading;

    static {
        // Both start false. A state flow skips equal values, so setting false again sends nothing
        // new to collectors.
        Boolean bool = Boolean.FALSE;
        consentHandled = StateFlowKt.MutableStateFlow(bool);
        loading = StateFlowKt.MutableStateFlow(bool);
    }
}
