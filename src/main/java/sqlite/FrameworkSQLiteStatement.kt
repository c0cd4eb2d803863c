/*
 * Binds through the inherited wrapper, and also keeps the same object under its SQLiteStatement
 * type.
 */
package sqlite

import android.database.sqlite.SQLiteStatement
import app.base.contract.StatementBinder

/**
 * A wrapper around [android.database.sqlite.SQLiteStatement].
 */
internal class FrameworkSQLiteStatement(
    delegate: SQLiteStatement,
) : FrameworkSQLiteProgram(delegate), StatementBinder {

    private val statement: SQLiteStatement = delegate

}
