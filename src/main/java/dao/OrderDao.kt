package dao

/**
 * The database's order DAO; it runs no queries of its own, so it keeps no adapter or database.
 */
class OrderDao
