package app.download;

import analytics5.MessageCatalog;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

public final class LazyValueHolder {

    /**
     * Each holder instance gets its own lazy value, built with a fresh MessageCatalog (id 2, a new client).
     */
    public final Lazy<OkHttpClient> lazyValue = LazyKt.lazy(new MessageCatalog(2));
}
