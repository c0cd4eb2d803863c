package app.functions

/**
 * The common base of IdleState, DeferredStateBase and ImmediateStateBase.
 */
abstract class CallbackWrapper
