/*
 * Applies one schema change to a Room database, chosen by variant rather than by the two version
 * numbers passed to Migration. Each variant issues fixed SQL through execSQL and reads nothing
 * back, so a statement that throws ends the migration with that error.
 */
package s6

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class AppDatabaseMigration(
    fromVersion: Int,
    toVersion: Int,
    val variant: Int,
) : Migration(fromVersion, toVersion) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // The from and to versions play no part here, so two instances with the same variant run
        // the same SQL whatever versions they bridge.
        when(variant) {
            0 -> database.execSQL("CREATE TABLE `message_read` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
            1 -> {
                database.execSQL("CREATE TABLE IF NOT EXISTS `closed_deals` (`id` INTEGER NOT NULL, `closed_at` INTEGER NOT NULL, `udid` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The unique index rejects a second closed deal with the same udid.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_closed_deals_udid` ON `closed_deals` (`udid`)")
            }
            // The key is pair, time frame and date together, so there is one candle per date for
            // each pair and frame; only the change and daily columns may hold NULL.
            2 -> database.execSQL("CREATE TABLE IF NOT EXISTS `candlesticks` (`date` INTEGER NOT NULL, `open` REAL NOT NULL, `high` REAL NOT NULL, `low` REAL NOT NULL, `close` REAL NOT NULL, `current` REAL NOT NULL, `currency_pair` TEXT NOT NULL, `time_frame` TEXT NOT NULL, `change_percent` REAL NULL, `daily_highest` REAL NULL, `daily_lowest` REAL NULL, PRIMARY KEY(currency_pair,time_frame,date))")
            // Rows already in closed_deals get can_be_canceled = 1 from the default.
            3 -> database.execSQL("ALTER TABLE `closed_deals` ADD `can_be_canceled` INTEGER NOT NULL DEFAULT 1")
            4 -> database.execSQL("CREATE TABLE IF NOT EXISTS `tournament_winners` (`owner_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `display_name` TEXT NOT NULL, `photo_url` TEXT NOT NULL, `country` TEXT NOT NULL, `profit_ratio` REAL NOT NULL, `order_amount` INTEGER NOT NULL, `assets` REAL NOT NULL, `balance` REAL NOT NULL, `profit` REAL NOT NULL, `domain` TEXT NOT NULL, PRIMARY KEY(owner_id))")
            5 -> database.execSQL("CREATE TABLE IF NOT EXISTS `ie_breaking` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `expired_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            6 -> {
                // Dropping first discards every stored closed deal; the new table keys on a text
                // id and keeps the deal body as json in place of the old udid and closed_at
                // columns.
                database.execSQL("DROP TABLE closed_deals")
                database.execSQL("CREATE TABLE IF NOT EXISTS `closed_deals` (`json` TEXT NOT NULL, `status` TEXT NOT NULL, `domain_type` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `completed_at` INTEGER NOT NULL, `opened_at` INTEGER NOT NULL, `can_be_canceled` INTEGER NOT NULL, `local_id` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(id))")
            }
            else -> database.execSQL("ALTER TABLE `market_items` ADD `add_at` INTEGER NOT NULL DEFAULT 1")
        }
    }
}
