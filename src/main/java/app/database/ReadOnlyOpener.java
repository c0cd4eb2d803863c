/*
 * Wraps the opening of a SQLite connection at path, through AppOpenHandler.open, as a no-argument
 * function that can be handed around and run later. The mode fixed at construction decides whether
 * the new connection is made read-only before it is returned.
 */
package app.database;

import androidx.sqlite.SQLiteConnection;
import app.ads.appopen.AppOpenHandler;
import app.net.url.AdExecutor;
import kotlin.jvm.functions.Function0;

public final class ReadOnlyOpener implements Function0 {

  public final int mode;

  public final AppOpenHandler opener;

  public final String path;

  public ReadOnlyOpener(AppOpenHandler opener, String path, int mode) {
    super();
    this.mode = mode;
    this.opener = opener;
    this.path = path;
  }

  /** Opens a connection; mode 0 also switches it to `query_only`. */
  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0: {
        SQLiteConnection conn = this.opener.open(this.path);
        AdExecutor.execSql(conn, "PRAGMA query_only = 1");
        return conn;
      }
      default:
        return this.opener.open(this.path);
    }
  }
}
