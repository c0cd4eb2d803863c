/*
 * Closeable contract over a database connection that covers queries, updates, raw and bound SQL,
 * compiled statements, transaction control, checkpointing and write-ahead logging. Because it
 * extends Closeable, callers can release it with try-with-resources.
 */
package app.base.contract;

import android.content.ContentValues;
import android.database.Cursor;

import app.social.DispatchHolder;

import sqlite.j;

import java.io.Closeable;

public interface DatabaseWrapper extends Closeable {
    Cursor query(DispatchHolder query);

    boolean isReadOnly();

    boolean isInTransaction();

    void checkpoint();

    int update(ContentValues values, Object[] args);

    void beginTransaction();

    j compileStatement(String sql);

    void enableWriteAheadLogging();

    void endTransaction();

    void execSQL(String sql);

    boolean isOpen();

    void setTransactionSuccessful();

    void execSqlBind(Object[] bindArgs);

    boolean needsUpgrade();

    void yieldIfContended();
}
