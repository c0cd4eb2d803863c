/*
 * Creates blank PooledTextLayout instances for the shared pool.
 */
package app.chart;

import callbacks.Factory;

public final class TextLayoutFactory implements Factory {
   
   @Override
   public final Object create() {
      return new PooledTextLayout();
   }
}
