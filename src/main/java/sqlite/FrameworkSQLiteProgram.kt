/*
 * Passes every bind call and close unchanged to the wrapped SQLiteProgram, so callers can use the
 * StatementBinder methods.
 */
package sqlite

import android.database.sqlite.SQLiteProgram
import app.base.contract.StatementBinder

/**
 * A wrapper around [android.database.sqlite.SQLiteProgram].
 */
internal open class FrameworkSQLiteProgram(
    private val delegate: SQLiteProgram,
) : StatementBinder {

    override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    override fun close() {
        delegate.close()
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    /**
     * Here the value comes first and the index second. The order is swapped when the call is
     * passed on, so callers must not copy the framework's order.
     */
    override fun bindDouble(
        value: Double,
        index: Int,
    ) {
        delegate.bindDouble(index, value)
    }

    override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }

    override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }
}
