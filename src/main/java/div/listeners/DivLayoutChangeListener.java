/*
 * Layout-change listener that holds everything DivBaseBinder.b needs and forwards each layout
 * change to it. The fields are fixed at construction. On every callback they are passed along with
 * the view that changed and all eight bounds. The bounds keep the order the platform supplies: new
 * left, top, right and bottom, then the old ones. The stored view and the changed view are
 * separate arguments.
 */
package div.listeners;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.DivBaseBinder;
import com.yandex.div.core.view2.divs.DivLayoutProviderVariablesHolder;

public final class DivLayoutChangeListener implements View.OnLayoutChangeListener {

    public final View view;
    public final DivBaseBinder baseBinder;
    public final Div2View divView;
    public final String path;
    public final DivLayoutProviderVariablesHolder variablesHolder;
    public final BindingContext bindingContext;
    public final String layoutKey;

    public DivLayoutChangeListener(View view, DivBaseBinder baseBinder, Div2View divView, String path, DivLayoutProviderVariablesHolder variablesHolder, BindingContext bindingContext, String layoutKey) {
        this.view = view;
        this.baseBinder = baseBinder;
        this.divView = divView;
        this.path = path;
        this.variablesHolder = variablesHolder;
        this.bindingContext = bindingContext;
        this.layoutKey = layoutKey;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        var view2 = this.view;
        DivBaseBinder baseBinder = this.baseBinder;
        Div2View div2View = divView;
        String path = this.path;
        String str = layoutKey;
        DivBaseBinder.b(view2, baseBinder, div2View, path, variablesHolder, bindingContext, str, view, i, i2, i3, i4, i5, i6, i7, i8);
    }
}
