/*
 * Supplies one fixed metadata object to calls. Each intercepted call is created through the next
 * channel with the same method and options, then wrapped in a MetadataAttachingHandler that reads
 * this instance's metadata when the call starts.
 */
package app.metadata;

import app.rpc.CallOptions;
import app.rpc.ActionType;
import app.rpc.RpcChannel;
import app.rpc.CallOptions2;
import app.rpc.MethodDescriptor;

public final class MetadataInterceptor implements ActionType {

    public final CallOptions2 metadata;

    public MetadataInterceptor(CallOptions2 metadata) {
        this.metadata = metadata;
    }

    @Override
    public final RpcChannel interceptCall(MethodDescriptor method, CallOptions callOptions, RpcChannel next) {
        return new MetadataAttachingHandler(this, next.newCall(method, callOptions));
    }

}
