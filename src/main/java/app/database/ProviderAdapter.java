/*
 * Sends DatabaseProvider and AppComponent calls to one of two targets, chosen by kind: 0 means a
 * DatabaseWrapper and any other value means a CompleteRequest. Both methods use the same switch,
 * so target must match kind from construction on, or the casts throw ClassCastException.
 */
package app.database;

import androidx.sqlite.SQLiteConnection;
import app.ads.appopen.AppComponent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ProviderAdapter implements DatabaseProvider, AppComponent {

  public final int kind;

  public final Object target;

  public ProviderAdapter(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object usePrepared(String sql, Function1 block, ContinuationImpl completion) {
    switch (this.kind) {
      case 0:
        return ((DatabaseWrapper) this.target).usePrepared(sql, block, completion);
      // Any non-zero kind lands here; for example, kind 1 and kind -3 both treat target as a
      // CompleteRequest.
      default:
        return ((CompleteRequest) this.target).usePrepared(sql, block, completion);
    }
  }

  @Override
  public final SQLiteConnection getConnection() {
    switch (this.kind) {
      case 0:
        return ((DatabaseWrapper) this.target).connection;
      default:
        return ((CompleteRequest) this.target).connection;
    }
  }
}
