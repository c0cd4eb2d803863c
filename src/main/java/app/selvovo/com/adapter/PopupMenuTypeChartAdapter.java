/*
 * Shows chart types in a popup list, one row per TypeChart with its title and image. The selected
 * entry is highlighted by tinting both its title and the row's icon in the checked color. Rows are
 * recycled through a ViewHolder stored as the view's tag, and each bind resets every color it
 * could have changed.
 */
package app.selvovo.com.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.TypeChart;

import java.util.ArrayList;

public class PopupMenuTypeChartAdapter extends BaseAdapter {

    Context mContext;
    ArrayList<TypeChart> arrayList;

    /**
     * The list is kept by reference, so changes the caller makes to it show up the next time the
     * list view asks for rows.
     */
    public PopupMenuTypeChartAdapter(Context mContext, ArrayList<TypeChart> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public TypeChart getItem(int i) {
        return arrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are the positions themselves.
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Inflation and view lookup happen only when no recycled row is passed in; otherwise the
        // cached holder is read back from the tag.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.popup_type_chart_dialog, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textTitle = (TextView) convertView.findViewById(R.id.textTitle);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            viewHolder.imageViewTypeChart = (ImageView) convertView.findViewById(R.id.imageViewTypeChart);
            // The layout's own text colors are captured at inflation, before any tint, so
            // unselected rows can be restored to them. Reading them later from a recycled row that
            // was already tinted would return the tint instead.
            viewHolder.defaultTextColors = viewHolder.textTitle.getTextColors();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textTitle.setText(getItem(position).getTitle());
        viewHolder.imageViewTypeChart.setImageResource(getItem(position).getImageResource());

        // Both branches are needed because a recycled row keeps the previous row's title color and
        // icon filter. The else branch puts back the saved colors and removes the filter.
        if (getItem(position).isSelected()) {
            viewHolder.textTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorCheckedPopup));
            viewHolder.imageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorCheckedPopup), android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            viewHolder.textTitle.setTextColor(viewHolder.defaultTextColors);
            viewHolder.imageView.clearColorFilter();
        }

        return convertView;
    }

    static class ViewHolder {
        TextView textTitle;
        ImageView imageView;
        ImageView imageViewTypeChart;
        ColorStateList defaultTextColors;

    }
}
