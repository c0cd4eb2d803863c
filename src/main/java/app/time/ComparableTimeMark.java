/*
 * A TimeMark that can be ordered against others and measured from another mark of the same type.
 */
package app.time;

import kotlin.time.TimeMark;

public interface ComparableTimeMark extends TimeMark, Comparable {

    long elapsedSince(ComparableTimeMark comparableTimeMark);
}
