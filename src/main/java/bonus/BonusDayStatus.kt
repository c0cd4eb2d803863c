package bonus

/**
 * A daily bonus day's state, as DomainMappers works it out. The daily bonus view models branch on
 * the declaration order: position 2 (CURRENT) is taken now, position 3 (COMING) is still ahead.
 */
enum class BonusDayStatus {
    COMPLETE,
    MISSED,
    CURRENT,
    COMING,
    CURRENT_COMPLETE,
    ADVIEW,
}
