/*
 * Dispatches one of three suspend operations on caseIndex and casts target and cause differently
 * per case. Case 0 clears an AdvertisingIdSyncer's idSynced flag and passes the throwable to its
 * logger. Case 1 prepares the analytics database in no-backup storage. Any other index reports the
 * throwable's simple class name to an InstallReferrerHandler. Pairing an index with the wrong
 * argument types throws ClassCastException.
 */
package app.analytics4

import analytics5.MessageCatalog
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteException
import androidx.compose.runtime.y0_2
import app.base.contract.InstallReferrerHandler
import app.marketplace.chest.DispatchAction
import app.rewards.AppUtils
import java.io.File

/** Runs one of three operations chosen by [caseIndex]. */
internal class StorageInitLambda(
    private val caseIndex: Int,
    private val target: Any?,
    private val cause: Any?,
) {
    /**
     * Returns Unit for cases 0 and else, and OpenedState or ReadyState.INSTANCE for case 1, so
     * callers must cast the result according to the index they passed.
     */
    suspend operator fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                val syncer = target as AdvertisingIdSyncer
                syncer.idSynced = false
                syncer.environment.logger.a(
                    ErrorMessage(cause as Throwable, 1),
                )
                Unit
            }
            1 -> {
                val context = target as Context
                val logger = cause as y0_2
                val directory = File(context.noBackupFilesDir, "com.example.analytics")
                // ReadyState is returned only when the directory is absent, mkdirs fails and the
                // path is still not a directory, which covers a directory created between the two
                // checks.
                if (!directory.exists() && !directory.mkdirs() && !directory.isDirectory) {
                    logger.a(MessageCatalog(13))
                    ReadyState.INSTANCE
                } else {
                    val databaseFile = File(directory, "analytics.db")
                    // Holds the earliest reason the database had to be recreated, and it is handed
                    // to OpenedState.
                    var firstRecoveryCode: EventCode? = null
                    if (databaseFile.exists()) {
                        // A read-only probe of the existing file: a schema version above 1 marks a
                        // downgrade and a corruption exception marks corruption. Any other
                        // SQLiteException is only logged, and the file is kept.
                        try {
                            SQLiteDatabase.openDatabase(
                                databaseFile.absolutePath,
                                null,
                                SQLiteDatabase.OPEN_READONLY,
                            ).use { database ->
                                if (database.version > 1) firstRecoveryCode =
                                    EventCode.STORAGE_RECREATED_AFTER_DOWNGRADE
                            }
                        } catch (_: SQLiteDatabaseCorruptException) {
                            firstRecoveryCode = EventCode.STORAGE_RECREATED_AFTER_CORRUPTION
                        } catch (exception: SQLiteException) {
                            logger.a(DispatchAction(exception, 15))
                        }
                    }
                    // runCatching swallows any delete failure, so the open below still runs.
                    if (firstRecoveryCode != null) {
                        kotlin.runCatching { SQLiteDatabase.deleteDatabase(databaseFile) }
                    }
                    when (val result = AppUtils.openAnalyticsDatabase(
                        context = context,
                        logger = logger,
                    )) {
                        is DatabaseSuccess -> OpenedState(result.database, firstRecoveryCode)
                        is FailureResult2 -> {
                            // Keeps the probe's code when one was set and otherwise records the
                            // open failure's code.
                            firstRecoveryCode = firstRecoveryCode ?: result.code
                            logger.a(DispatchAction(result, 14))
                            kotlin.runCatching { SQLiteDatabase.deleteDatabase(databaseFile) }
                            // A single retry on a freshly deleted file; a second failure gives
                            // ReadyState.INSTANCE with no further attempt.
                            when (val replacement = AppUtils.openAnalyticsDatabase(
                                context = context,
                                logger = logger,
                            )) {
                                is DatabaseSuccess -> OpenedState(replacement.database, firstRecoveryCode)
                                is FailureResult2 -> ReadyState.INSTANCE
                            }
                        }
                    }
                }
            }
            else -> {
                val handler = target as InstallReferrerHandler
                val throwable = cause as Throwable
                handler.reportError(errorType = throwable.javaClass.simpleName)
                Unit
            }
        }
    }
}
