/*
 * Shows a list of currency pairs in a popup, one row per pair, each reading "first/second" with a
 * star for favorite status. getView builds a row or reuses a recycled one, then paints it from the
 * PairCurrency at that position: a highlight color when the pair is selected and a filled or
 * outlined star for its favorite flag. A tap on the star flips the model's favorite flag and
 * repaints the star at once. When the host fragment is a SimulatorGraphicFragment, the tap also
 * tells it to insert or remove that position from its favorites.
 */
package app.selvovo.com.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.PairCurrency;
import app.selvovo.com.ui.simulatorv2.SimulatorGraphicFragment;

import java.util.ArrayList;

public class PopupMenuCurrencyAdapter extends BaseAdapter {


    Context mContext;
    /**
     * The caller's list, kept by reference and not copied, so favorite toggles made here change
     * the same PairCurrency objects the caller holds.
     */
    ArrayList<PairCurrency> arrayList;
    /**
     * Used only for the favorite callbacks, and only when it is a SimulatorGraphicFragment; any
     * other fragment, or null, fails the instanceof test and the callback is skipped.
     */
    Fragment fragment;

    public PopupMenuCurrencyAdapter(Context mContext, ArrayList<PairCurrency> arrayList, Fragment fragment) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public PairCurrency getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so an id follows the slot and not the pair if the list is
        // reordered.
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so one is inflated and its two
        // child views are cached in a ViewHolder tag; later reuse then skips findViewById.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.popup_currency_dialog, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textTitle = (TextView) convertView.findViewById(R.id.textTitle);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final PairCurrency mPairCurrency = getItem(position);
        // For example, a pair whose first currency is "X" and second is "Y" is shown as "X/Y".
        String title = mPairCurrency.getFirstCurrency() + "/" + mPairCurrency.getSecondCurrency();
        viewHolder.textTitle.setText(title);
        // Both branches set a color because a recycled row still carries the color of whatever
        // pair it showed before.
        if (mPairCurrency.isSelected()) {
            viewHolder.textTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorCheckedPopup));
        } else {
            viewHolder.textTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // The icon and its tint are both reset in each branch for the same reason: recycled rows
        // keep their previous star.
        if (mPairCurrency.isFavorite()) {
            viewHolder.imageView.setImageResource(R.drawable.ic_star_white_24dp);
            viewHolder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorFavorite), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            viewHolder.imageView.setImageResource(R.drawable.ic_star_border_white_24dp);
            viewHolder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorUnFavorite), android.graphics.PorterDuff.Mode.SRC_IN);

        }

        // A fresh listener is attached on every bind, so a recycled star acts on the pair it now
        // shows and not the one it was first built for.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The star is repainted here directly, not through notifyDataSetChanged, so only
                // this row changes. For example, tapping a filled star clears the flag, shows the
                // outline icon in the unfavorite color, then passes this row's position to
                // removeFavoriteItem.
                if (mPairCurrency.isFavorite()) {
                    mPairCurrency.setFavorite(false);
                    viewHolder.imageView.setImageResource(R.drawable.ic_star_border_white_24dp);
                    viewHolder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorUnFavorite), android.graphics.PorterDuff.Mode.SRC_IN);

                    if (fragment instanceof SimulatorGraphicFragment) {
                        ((SimulatorGraphicFragment) fragment).removeFavoriteItem(position);
                    }

                } else {
                    mPairCurrency.setFavorite(true);
                    viewHolder.imageView.setImageResource(R.drawable.ic_star_white_24dp);
                    viewHolder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorFavorite), android.graphics.PorterDuff.Mode.SRC_IN);

                    if (fragment instanceof SimulatorGraphicFragment) {
                        ((SimulatorGraphicFragment) fragment).insertFavoriteItem(position);
                    }


                }
            }
        });
        return convertView;
    }

    /**
     * Caches a row's child views, stored as the row's tag so getView can find them on reuse.
     */
    static class ViewHolder {
        ImageView imageView;
        TextView textTitle;
    }
}
