/*
 * Fills news-style rows from RssChannel entries with an HTML title, a plain-text description and
 * an optional thumbnail loaded by Picasso. Rows are inflated from item_formacion and filled in
 * onBindViewHolder, and a null list shows no rows.
 */
package app.selvovo.com.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.selvovo.com.R;
import app.selvovo.com.model.RssChannel;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ListFormacionAdapter extends RecyclerView.Adapter<ListFormacionAdapter.MyViewHolder> {

    List<RssChannel> mListData;
    Context mContext;

    public ListFormacionAdapter(Context context, List<RssChannel> list) {
        mListData = list;
        mContext = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Создаем новый элемент пользовательского интерфейса, используя разметку item_formacion.xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_formacion, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListFormacionAdapter.MyViewHolder holder, int position) {
        String content = mListData.get(position).getContent();
        String imageUrl = mListData.get(position).getThumbUrl();

        // Html.fromHtml turns the markup and entities in the title into styled text.
        holder.title.setText(Html.fromHtml(mListData.get(position).getTitle()));
        // The description is rendered from HTML, reduced to a plain string, stripped of every
        // newline and trimmed, so its paragraphs run together on one line.
        holder.description.setText(Html.fromHtml(content).toString().replaceAll("\n", "").trim());

        // No load starts for a null or empty URL. The image view is then cleared.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(mContext).load(imageUrl).into(holder.imageView);
        } else {
            // Cancelling first stops a load still pending for this recycled view's previous item
            // from filling the view after it is cleared.
            Picasso.with(mContext).cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return (null != mListData ? mListData.size() : 0);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, description;
        ImageView imageView;
        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.textTitle);
            description = (TextView) view.findViewById(R.id.textDescription);
            imageView = (ImageView) view.findViewById(R.id.imageView);
        }
    }


}
