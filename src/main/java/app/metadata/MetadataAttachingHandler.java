/*
 * Wraps a call so that, when it starts, the interceptor's metadata is passed to the headers' merge
 * before the superclass start runs with the same listener and headers.
 */
package app.metadata;

import app.rpc.Balance;
import app.rpc.RpcChannel;
import app.rpc.CallOptions2;

public final class MetadataAttachingHandler extends Balance {

    public final MetadataInterceptor interceptor;

    public MetadataAttachingHandler(MetadataInterceptor interceptor, RpcChannel delegate) {
        super(delegate);
        this.interceptor = interceptor;
    }

    @Override
    public final void start(RpcChannel responseListener, CallOptions2 headers) {
        headers.merge(interceptor.metadata);
        super.start(responseListener, headers);
    }

}
