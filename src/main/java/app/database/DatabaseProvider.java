package app.database;

import androidx.sqlite.SQLiteConnection;

/**
 * Gives access to a single SQLite connection, as ProviderAdapter implements it.
 */
public interface DatabaseProvider {

  /**
   * Returns the underlying SQLite connection.
   */
  SQLiteConnection getConnection();
}
