package dao

/**
 * The database's trade event DAO; it runs no queries of its own, so it keeps no adapter or database.
 */
class TradeEventDao
