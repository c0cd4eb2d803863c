/*
 * Singleton flow collector that only casts each value to AppBalance, so a value of another type
 * throws ClassCastException. Otherwise emit returns Unit at once, without suspending.
 */
package app.marketplace;

import kotlin.coroutines.Continuation;
import app.selvovo.game.AppBalance;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Emitted values are ignored.
        AppBalance balance = (AppBalance) value;
        return Unit.INSTANCE;
    }
}
