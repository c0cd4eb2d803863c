/*
 * Holds per-table versions and pending flags, sized by the constructor argument, together with two
 * volatile status flags and two locks.
 */
package app.ads.appopen;

import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationState {
   public final long[] versions;
   public final boolean[] pendingFlags;
   public volatile boolean isRefreshing;
   public final ReentrantLock stateLock;
   public volatile boolean isInvalidated;
   public final ReentrantLock lock = new ReentrantLock();

   /**
    * versions and pendingFlags always have the same length, so one index addresses both arrays.
    */
   public InvalidationState(int size) {
      this.versions = new long[size];
      this.pendingFlags = new boolean[size];
      this.stateLock = new ReentrantLock();
   }
}
