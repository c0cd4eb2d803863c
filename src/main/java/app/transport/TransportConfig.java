package app.transport;

import io.grpc.internal.o_2;

import server.ServerConfig;

/**
 * Holds a server configuration and an o_2 transport in final fields.
 */
public final class TransportConfig {
    public final ServerConfig config;
    public final o_2 transport;

    public TransportConfig(ServerConfig config, o_2 transport) {
        this.config = config;
        this.transport = transport;
    }
}
