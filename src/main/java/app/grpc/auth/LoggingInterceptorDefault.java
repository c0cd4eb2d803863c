/*
 * AuthInterceptor built from an AuthRepository, adding nothing of its own.
 */
package app.grpc.auth;

import app.auth.flow.AuthRepository;

public final class LoggingInterceptorDefault extends AuthInterceptor {
    public LoggingInterceptorDefault(AuthRepository authRepository) {
        super(authRepository);
    }
}
