/*
 * Lays out a progress bar view at 600 by 120, sets its level and progress, and draws it onto a
 * bitmap canvas of the same size. It then checks that the drawer's size provider reports the
 * laid-out size and that the current progress is still 20.
 */
package app.selvovo.com.presentation.dordevo.realestate.inside;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Size;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThingProgressBarViewTest {
    @Test
    public void drawsItsProgressAtTheViewsOwnSize() {
        ThingProgressBarView view = new ThingProgressBarView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 600, 120);
        view.setLevel(3);
        view.setMaxProgress(50);
        view.setCurProgress(20);

        view.draw(new Canvas(Bitmap.createBitmap(600, 120, Bitmap.Config.ARGB_8888)));

        assertEquals(new Size(600, 120), view.getProgressDrawer().getSizeProvider().invoke());
        assertEquals(20, view.getCurProgress());
    }
}
