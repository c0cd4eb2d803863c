/*
 * State object that holds a replaceable one-argument callback.
 */
package div.network;

import kotlin.jvm.functions.Function1;

import state.BaseState;

public final class CallbackState extends BaseState {

    public Function1 callback;
}
