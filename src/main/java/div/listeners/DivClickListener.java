/*
 * Click listener that captures a view, an expression, a binding context, an action binder and an
 * action list when it is built. On each click it passes all of them, together with the clicked
 * view, to the static DivActionBinder.c. The stored view and the clicked view are separate
 * arguments, so they need not be the same object.
 */
package div.listeners;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivClickListener implements View.OnClickListener {

    public final View view;
    public final List actions;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final Expression expression;

    public DivClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder actionBinder, List actions) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = actionBinder;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        var view2 = this.view;
        List actions = this.actions;
        DivActionBinder.c(expression, bindingContext, actionBinder, view2, actions, view);
    }
}
