/*
 * Tab listener that restyles tab labels through applyTypeface, using one of two typefaces fixed at
 * construction. Only the label TextView inside a tab's custom view changes, so tabs that use the
 * default layout keep their typeface.
 */
package app.selvovo.coins;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

/**
 * The selected tab gets the bold typeface, also when reselected. Unselected tabs get the normal one.
 */
public final class TypefaceHighlighter implements OnTabSelectedListener {
    public final Typeface boldTypeface;
    public final Typeface normalTypeface;
    public TypefaceHighlighter(Typeface normalTypeface, Typeface boldTypeface) {
        super();
        this.normalTypeface = normalTypeface;
        this.boldTypeface = boldTypeface;
    }

    /**
     * Looks up android.R.id.text1 inside the tab's custom view. A tab with no custom view, or with
     * no such child, is skipped without error.
     */
    public static void applyTypeface(Tab tab, Typeface typeface) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = (TextView) customView.findViewById(android.R.id.text1);
            if (textView != null) {
                textView.setTypeface(typeface);
            }

        }

    }

    @Override
    public void onTabReselected(Tab tab) {
        // A null tab is ignored instead of being passed to applyTypeface.
        if (tab != null) {
            applyTypeface(tab, this.boldTypeface);
        }

    }

    @Override

    public void onTabSelected(Tab tab) {
        if (tab != null) {
            applyTypeface(tab, this.boldTypeface);
        }

    }

    @Override

    public void onTabUnselected(Tab tab) {
        // The normal typeface undoes the bold style set when the tab was selected.
        if (tab != null) {
            applyTypeface(tab, this.normalTypeface);
        }

    }
}
