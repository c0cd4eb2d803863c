package app.investing

/**
 * A chosen user, or none.
 */
interface Identifiable
