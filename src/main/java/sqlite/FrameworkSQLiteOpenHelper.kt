/*
 * Opens the database only when writableDatabase is first read, and picks the file path from the
 * name and the no-backup flag. The write-ahead logging flag is kept here and handed on as soon as
 * the database object exists. Close does nothing if the database was never opened.
 */
package sqlite

import android.content.Context
import android.os.Build
import androidx.appcompat.app.j
import app.base.contract.Component
import app.base.contract.DatabaseWrapper
import lazyinit.LazyFactory
import lazyinit.LazyValue
import java.io.File

internal class FrameworkSQLiteOpenHelper(
    private val context: Context,
    override val databaseName: String?,
    private val callback: j,
    useNoBackup: Boolean,
    allowDataLossOnRecovery: Boolean,
) : Component {

    private val useNoBackup: Boolean
    private val allowDataLossOnRecovery: Boolean
    /**
     * The database object is built at most once, when value is first read. Close and the logging
     * setter check isInitialized first, so neither of them opens the database.
     */
    private val delegate: LazyValue<ChartStoreState> = LazyFactory.create { createDelegate() }
    override var writeAheadLoggingEnabled = false
        set(enabled) {
            // If the database is not open yet, only the field is stored, and createDelegate
            // applies it later.
            if (delegate.isInitialized()) {
                delegate.value.setWriteAheadLoggingEnabled(enabled)
            }
            field = enabled
        }

    override fun close() {
        if (delegate.isInitialized()) {
            delegate.value.close()
        }
    }

    private fun createDelegate(): ChartStoreState {
        val output: ChartStoreState
        val path: String?
        path = if (databaseName == null) {
            null
        } else if (useNoBackup && Build.VERSION.SDK_INT >= 21) {
            val file = File(context.getNoBackupFilesDir(), databaseName)
            file.absolutePath
        } else {
            context.getDatabasePath(databaseName).absolutePath
        }
        val dbRef: ChartStoreState = ChartStoreState(
            context,
            path,
            callback,
            allowDataLossOnRecovery
        )
        // The stored flag is applied only on API 16 and up.
        if (Build.VERSION.SDK_INT >= 16) {
            dbRef.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
        }
        output = dbRef
        return output
    }

    override val writableDatabase: DatabaseWrapper
        get() {
            // The first read here runs createDelegate.
            return delegate.value.getWritableSupportDatabase(true)
        }

    init {
        this.useNoBackup = useNoBackup
        this.allowDataLossOnRecovery = allowDataLossOnRecovery
    }
}
