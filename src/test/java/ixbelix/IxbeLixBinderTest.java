/*
 * Inflates the offer fragment's binding from the application context and checks that each included
 * offer row's root view carries its own layout id, so item3days and item7days are not bound to the
 * same row.
 */
package ixbelix;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import app.selvovo.com.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.binding.IxbeLixFragmentBinding;

@RunWith(RobolectricTestRunner.class)
public class IxbeLixBinderTest {
    @Test
    public void eachOfferRowIsBoundToItsOwnPriceViews() {
        IxbeLixFragmentBinding binding =
                IxbeLixFragmentBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        assertEquals(R.id.item3days, binding.item3days.getRoot().getId());
        assertEquals(R.id.item7days, binding.item7days.getRoot().getId());
    }
}
