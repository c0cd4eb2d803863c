package app.functions

/**
 * The common base of the time values AbsoluteTime, ElapsedTime, RelativeTime and ZeroOffset.
 */
abstract class GlobalStatsResponse
