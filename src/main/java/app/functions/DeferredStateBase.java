/*
 * Abstract CallbackWrapper subtype that adds no members of its own.
 */
package app.functions;

public abstract class DeferredStateBase extends CallbackWrapper {
}
