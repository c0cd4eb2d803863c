/*
 * Shared defaults created at class load: a mutable flow whose starting value is false, and an
 * AdStateFlow that wraps that same flow.
 */
package flowstate;

import app.flow3.AdStateFlow;
import app.flow3.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class FlowDefaults {
   public static final MutableStateFlow initialFlow = FlowUtils.create(Boolean.FALSE);
   public static final AdStateFlow initialState = new AdStateFlow(initialFlow);
}
