/*
 * Source of time marks: markNow returns a new ComparableTimeMark.
 */
package app.time;

public interface TimeSource2 {
    ComparableTimeMark markNow();
}
