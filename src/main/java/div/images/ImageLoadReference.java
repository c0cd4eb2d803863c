/*
 * Load reference whose cancel action is chosen by kind: 0 calls SvgDivImageLoader.c, and every
 * other value calls the a method on DivRequestExecutor's companion STUB.
 */
package div.images;

import com.yandex.div.core.DivRequestExecutor$Companion$STUB$1;
import com.yandex.div.core.images.LoadReference;
import com.yandex.div.svg.SvgDivImageLoader;

public final class ImageLoadReference implements LoadReference {

    public final int kind;

    public ImageLoadReference(int kind) {
        this.kind = kind;
    }

    @Override
    public final void cancel() {
        switch (kind) {
            case 0:
                SvgDivImageLoader.c();
                return;
            default:
                DivRequestExecutor$Companion$STUB$1.a();
                return;
        }
    }
}
