package app.account

import com.google.protobuf.MessageLite
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/** A unary call of [service]'s [name], whose messages are read and written as the two prototypes. */
internal fun <Req : MessageLite, Resp : MessageLite> unaryMethod(service: String, name: String, request: Req, response: Resp) =
    MethodDescriptor.newBuilder<Req, Resp>()
        .setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(service, name))
        .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
        .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
        .build()
