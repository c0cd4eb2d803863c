/*
 * Long-click listener that keeps the same five values as the click listener and passes them, with
 * the pressed view, to the static DivActionBinder.h.
 */
package div.listeners;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivLongClickListener implements View.OnLongClickListener {

    public final View view;
    public final List actions;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final Expression expression;

    public DivLongClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder actionBinder, List actions) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = actionBinder;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final boolean onLongClick(View view) {
        var view2 = this.view;
        List actions = this.actions;
        // The flag goes straight back to the platform, where true marks the long click as
        // consumed.
        boolean h = DivActionBinder.h(expression, bindingContext, actionBinder, view2, actions, view);
        return h;
    }
}
