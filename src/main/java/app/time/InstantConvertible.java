/*
 * Anything that can produce an Instant through toInstant; ParsedInstant implements it.
 */
package app.time;

public interface InstantConvertible {
    Instant toInstant();
}
