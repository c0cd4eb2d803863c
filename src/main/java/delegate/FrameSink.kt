/*
 * Room's open delegate for the app database at schema version 9. On a fresh database Room calls
 * createAllTables, which runs one CREATE statement per table and records the identity hash.
 * dropAllTables removes the same tables by name, and onOpen connects the database's invalidation
 * tracker. onValidateSchema accepts any schema, so the CREATE statements alone shape the tables.
 */
package delegate

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.selvovo.com.data.sources.db.AppDataBase_Impl

/**
 * Opens AppDataBase: creates its eleven tables in the form that AppDatabaseMigration's eight steps
 * leave them (version 9), with the columns that the DAOs' queries and adapters read and write;
 * auction_bets, whose columns nothing reads, holds only its key.
 */
class FrameSink(private val db: AppDataBase_Impl) : RoomOpenDelegate(9, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        // IF NOT EXISTS makes each statement a no-op for a table that is already present, so an
        // existing table keeps its columns.
        CREATE_STATEMENTS.forEach { connection.execSQL(it) }
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 of room_master_table stores IDENTITY_HASH, which Room reads on later opens to
        // check the stored schema against this delegate.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Drops only the names in TABLES, and room_master_table stays; TABLES must name every
        // table that CREATE_STATEMENTS creates, or a reset leaves old tables behind.
        TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
    }

    override fun onCreate(connection: SQLiteConnection) { }

    override fun onOpen(connection: SQLiteConnection) {
        // Lets Room's invalidation tracker watch these tables on this connection, so observers
        // hear of writes.
        db.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) { }

    override fun onPostMigrate(connection: SQLiteConnection) { }

    /**
     * Returns valid for any schema, so a migration's result is accepted as is.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)

    private companion object {
        const val IDENTITY_HASH = "7db5868bd9a1a84c7af45c4d99943317"
        // Order does not matter for dropping, but the names must match the table names in
        // CREATE_STATEMENTS exactly.
        val TABLES = listOf("tournament_winners", "reward_tasks", "message_read", "closed_deals", "candlesticks", "ie_breaking", "auction_bets", "market_items", "general_challenges", "ie_levels", "analytics_events")
        // candlesticks and ie_levels use composite keys, so rows are unique per (currency_pair,
        // time_frame, date) and per (id, user_id); market_items.add_at becomes 1 when an insert
        // omits it.
        val CREATE_STATEMENTS = listOf(
        "CREATE TABLE IF NOT EXISTS `tournament_winners` (`owner_id` TEXT NOT NULL, `position` INTEGER NOT NULL, `display_name` TEXT NOT NULL, `photo_url` TEXT NOT NULL, `country` TEXT NOT NULL, `profit_ratio` REAL NOT NULL, `order_amount` INTEGER NOT NULL, `assets` REAL NOT NULL, `balance` REAL NOT NULL, `profit` REAL NOT NULL, `domain` TEXT NOT NULL, PRIMARY KEY(`owner_id`))",
        "CREATE TABLE IF NOT EXISTS `reward_tasks` (`id` INTEGER NOT NULL, `domain` TEXT NOT NULL, `type` TEXT NOT NULL, `amount` REAL NOT NULL, `created_at` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `message_read` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `closed_deals` (`json` TEXT NOT NULL, `status` TEXT NOT NULL, `domain_type` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `completed_at` INTEGER NOT NULL, `opened_at` INTEGER NOT NULL, `can_be_canceled` INTEGER NOT NULL, `local_id` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `candlesticks` (`date` INTEGER NOT NULL, `open` REAL NOT NULL, `high` REAL NOT NULL, `low` REAL NOT NULL, `close` REAL NOT NULL, `current` REAL NOT NULL, `currency_pair` TEXT NOT NULL, `time_frame` TEXT NOT NULL, `change_percent` REAL, `daily_highest` REAL, `daily_lowest` REAL, PRIMARY KEY(`currency_pair`, `time_frame`, `date`))",
        "CREATE TABLE IF NOT EXISTS `ie_breaking` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `expired_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `auction_bets` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `market_items` (`id` INTEGER NOT NULL, `category` TEXT NOT NULL, `add_at` INTEGER NOT NULL DEFAULT 1, `payload_json` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `general_challenges` (`domain` TEXT NOT NULL, `id` TEXT NOT NULL, `icon` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `progress_max` REAL NOT NULL, `status` TEXT NOT NULL, `level` INTEGER NOT NULL, `amount` REAL NOT NULL, `reward_type` TEXT NOT NULL, `bonus` REAL NOT NULL, `experience` REAL NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `ie_levels` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `level` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, PRIMARY KEY(`id`, `user_id`))",
        "CREATE TABLE IF NOT EXISTS `analytics_events` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `extra_json` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
    }
}
