/*
 * On each click, reads the view holder's current item and passes it to the callback. Every kind
 * takes the same path, so kind does not change the behaviour.
 */
package app.chart5;

import android.view.View;

import adapters.AdapterViewHolder;

import kotlin.jvm.functions.Function1;

public final class ValueClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final AdapterViewHolder source;

    public ValueClickListener(Function1 function1, AdapterViewHolder adapterViewHolder, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.source = adapterViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    // The item is read at click time rather than at construction, so a holder
                    // rebound to another item reports the new one.
                    Object item = this.source.getItem();
                    this.callback.invoke(item);
                    return;
                }
            case 1:
                {
                    Object item = this.source.getItem();
                    this.callback.invoke(item);
                    return;
                }
            default:
                {
                    Object item = this.source.getItem();
                    this.callback.invoke(item);
                    return;
                }
        }
    }
}
