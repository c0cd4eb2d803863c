/*
 * observe accepts an observer and does nothing with it.
 */
package div.patch;

import com.yandex.div.core.downloader.PersistentDivDataObserver;

public abstract class PersistentDivObserverHelper {
   public static void observe(PersistentDivDataObserver observer) {
   }
}
