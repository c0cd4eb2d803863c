/*
 * loadPatch always throws AssertionError saying a downloader must be supplied in the
 * configuration, so it never returns a reference.
 */
package div.patch;

import com.yandex.div.core.downloader.DivPatchDownloadCallback;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

public abstract class DivPatchLoader {
   public static LoadReference loadPatch(Div2View divView, String patchId, DivPatchDownloadCallback downloadCallback) {
      throw new AssertionError("To load patch you must provide implementation of DivDownloader to your DivConfiguration. ");
   }
}
