/*
 * Builds one of two results lazily: kind 0 reports an event that could not be stored, and kind 1
 * reports a connection-pool timeout built from both pools' state and passed through an
 * SQLException whose handling depends on errorMode.
 */
package app.analytics4;

import android.database.SQLException;
import database.ConnectionPools;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import app.net.url.AdExecutor;
import app.functions.TextHelpers;

public final class StoreFailureMessage implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object subject;

    /**
     * The constructor chosen sets kind: an Exception gives kind 0 and a ConnectionPools gives kind
     * 1.
     */
    public StoreFailureMessage(Exception exc, boolean z) {
        this.kind = 0;
        this.flag = z;
        this.subject = exc;
    }

    public StoreFailureMessage(ConnectionPools connectionPools, boolean z) {
        this.kind = 1;
        this.subject = connectionPools;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                // With the flag set, the exception is ignored and the disk-unavailable text is
                // returned.
                return z ? "Event not stored: disk unavailable" : TextHelpers.concatStr("Event not stored: ", Reflection.getOrCreateKotlinClass(((Exception) this.subject).getClass()).getSimpleName());
            default:
                ConnectionPools connectionPools = (ConnectionPools) this.subject;
                // A true flag means a reader connection timed out, a false one a writer
                // connection.
                String role = this.flag ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + role + " connection.");
                builder.append("\n\nWriter pool:\n");
                connectionPools.writerPool.dumpState(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                connectionPools.readerPool.dumpState(builder);
                String message = builder.toString();
                try {
                    // the helper always throws
                    AdExecutor.throwSqlException(5, message);
                    throw null;
                } catch (SQLException e) {
                    // An errorMode of 1 rethrows to the caller, 2 prints the stack trace, and any
                    // other value drops the exception; both paths that do not throw return Unit
                    // rather than a String.
                    int i = connectionPools.errorMode;
                    if (i == 1) {
                        throw e;
                    }
                    if (i != 2) {
                        return Unit.INSTANCE;
                    }
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
        }
    }
}
