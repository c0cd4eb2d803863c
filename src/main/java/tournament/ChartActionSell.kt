package tournament

/**
 * Tabs that the host tournament screen can be opened on (HostTournamentAction).
 */
interface ChartActionSell
