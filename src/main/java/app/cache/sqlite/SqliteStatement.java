/*
 * Prepared statement with indexed parameter binding, row stepping and column reads; reset allows
 * reuse, and closing goes through AutoCloseable.
 */
package app.cache.sqlite;

public interface SqliteStatement extends AutoCloseable {

    void bindText(int index, String value);

    void bindBlob(int index, byte[] value);

    void bindLong(int index, long value);

    /**
     * Unlike the other binders, the value comes before the index here.
     */
    void bindDouble(double value, int index);

    void bindNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    boolean step();

    boolean getBoolean();

    long getLong(int index);

    double getDouble(int index);

    String getText(int index);

    byte[] getBlob(int index);

    boolean isNull(int index);

    void reset();
}
