package app.dordevo.state;

import billing.ProductFunctionReference;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * Adapts ProductFunctionReference to java.util.function.BiConsumer.
 */
public final class BiConsumerWrapper implements BiConsumer {
    public final ProductFunctionReference action;

    public BiConsumerWrapper(ProductFunctionReference productFunctionReference) {
        this.action = productFunctionReference;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        this.action.invoke(obj, obj2);
    }

    /**
     * Delegates to the shared default andThen.
     */
    @Override
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
