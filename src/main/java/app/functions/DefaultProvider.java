/*
 * Provider whose provide() returns one static ObserveDealsPriceUseCase built with 1, the same
 * object on every call.
 */
package app.functions;

import app.combine.CombineBase;
import app.provider.ProviderSource;
import app.work.store.ObserveDealsPriceUseCase;

public final class DefaultProvider extends CombineBase implements ProviderSource {
    public static final ObserveDealsPriceUseCase PROVIDER = new ObserveDealsPriceUseCase(1);

    @Override
    public final Object provide() {
        return PROVIDER;
    }
}
