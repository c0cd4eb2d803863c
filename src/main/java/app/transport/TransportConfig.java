package app.transport;

import io.grpc.internal.LocalStoreRepository;

import server.ServerConfig;

/**
 * Holds a server configuration and an LocalStoreRepository transport in final fields.
 */
public final class TransportConfig {
    public final ServerConfig config;
    public final LocalStoreRepository transport;

    public TransportConfig(ServerConfig config, LocalStoreRepository transport) {
        this.config = config;
        this.transport = transport;
    }
}
