package app.download;

import app.analytics4.InitialValueProvider;

import lazy.LazyFactory;
import lazy.LazyValue;

public final class LazyValueHolder {

    /**
     * Each holder instance gets its own lazy value, built with a fresh InitialValueProvider.
     */
    public final LazyValue lazyValue = LazyFactory.create(new InitialValueProvider(8));
}
