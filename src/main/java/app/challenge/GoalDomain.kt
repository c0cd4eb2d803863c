package app.challenge

/**
 * What a daily challenge's goal counts, as DomainMappers maps it from the goal's domain string.
 */
interface GoalDomain
