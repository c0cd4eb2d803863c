/*
 * Adapts a Kotlin two-argument function to java.util.function.BiConsumer, so it can be passed to
 * Java APIs expecting one.
 */
package app.dordevo.state;

import kotlin.jvm.functions.Function2;

import java.util.function.BiConsumer;

public final class BiConsumerWrapper implements BiConsumer {
    public final Function2 action;

    public BiConsumerWrapper(Function2 productFunctionReference) {
        this.action = productFunctionReference;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The function's return value is discarded, because accept is void.
        this.action.invoke(obj, obj2);
    }

    @Override
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer.super.andThen(biConsumer);
    }
}
