/*
 * Forwarding call that runs logging for each outgoing message and then passes the message
 * unchanged to the delegate call. The AppComponents argument is accepted but not kept.
 */
package app.grpc.auth;

import java.util.Objects;
import logging.LogHolder;
import rpc.ForwardingCall;
import rpc.MethodDescriptor;
import rpc.RpcChannel;

public final class LoggingInterceptor extends ForwardingCall {
    /**
     * Descriptor of the call's method; only its full method name is read here.
     */
    public final MethodDescriptor request;

    public LoggingInterceptor(AppComponents appComponents, RpcChannel delegate, MethodDescriptor method) {
        super(delegate);
        this.request = method;
    }


    @Override
    public final void sendMessage(Object sendIdentificationParamsRequest) {
        LogHolder.logger.E("LoggingInterceptorOther");
        String methodName = this.request.fullMethodName;
        Objects.toString(sendIdentificationParamsRequest);
        LogHolder.logger.g();
        // Forwarding comes after the log calls, so an exception thrown while logging stops the
        // send.
        super.sendMessage(sendIdentificationParamsRequest);
    }
}
