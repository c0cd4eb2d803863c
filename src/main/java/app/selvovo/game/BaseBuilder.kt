package app.selvovo.game

/**
 * The deals' domain filter: [value] is the list of domains that a deals list asks the server for.
 * Its three are GlobalListDomains, WeekTournamentDomains and WeekAndGlobalDomains.
 */
abstract class BaseBuilder(@JvmField val value: Any?)
