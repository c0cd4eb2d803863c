/*
 * Gives subclasses a createdAt date, and the property is open so data classes can override it.
 */
package app.selvovo.game

import java.util.Date

abstract class TimestampedBase(open val createdAt: Date)
