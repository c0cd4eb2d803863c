/*
 * Lists articles read from JSON cached in SharedPreferences, and opens one in
 * FormacionItemActivity when tapped. onCreateView builds the RecyclerView around an initially
 * empty list shared with the adapter, then starts a JSONParseStart task. The task fills that same
 * list in the background and, on completion, refreshes the adapter and swaps the loader for the
 * content. A tapped row sends the whole list and its index, so the detail screen can page between
 * neighbours. onDestroy cancels the task if it is still running.
 */
package app.selvovo.com.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.selvovo.com.R;
import app.selvovo.com.adapter.ListFormacionAdapter;
import app.selvovo.com.databinding.FragmentInfoFormacionBinding;
import app.selvovo.com.model.RssChannel;
import app.selvovo.com.model.Translate;
import app.selvovo.com.view.PlayGifView;
import app.selvovo.com.view.RecyclerItemClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoFormacionFragment extends Fragment {

    private RecyclerView recyclerViewStart;
    /**
     * Shared by reference with the adapter and the click listener, so rows appended by the task
     * appear after notifyDataSetChanged and the detail screen receives the same items.
     */
    ArrayList<RssChannel> arrayListRssChannelsStart;
    private ListFormacionAdapter mAdapterStart;
    private AsyncTask jsonParseStart;
    private LinearLayout linMain, linLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentInfoFormacionBinding infoFormacionFragmentBinding =
                DataBindingUtil.inflate(inflater,
                        R.layout.fragment_info_formacion, container, false);
        View view = infoFormacionFragmentBinding.getRoot();
        infoFormacionFragmentBinding.setTranslate(new Translate(getActivity()));

        linMain = (LinearLayout)view.findViewById(R.id.linMain);
        linLoader = (LinearLayout)view.findViewById(R.id.linLoader);
        PlayGifView pGif = (PlayGifView)view.findViewById(R.id.viewGif);
        pGif.setImageResource(R.drawable.loader1);

        // The list stays hidden behind the animated loader until onPostExecute.
        linMain.setVisibility(View.GONE);
        linLoader.setVisibility(View.VISIBLE);

        recyclerViewStart = (RecyclerView)view.findViewById(R.id.recyclerViewStart);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewStart.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getActivity(),
                        ((LinearLayoutManager) linearLayoutManager).getOrientation());

        // Set the custom divider line
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(
                R.drawable.sk_line_divider));

        recyclerViewStart.addItemDecoration(dividerItemDecoration);

        recyclerViewStart.setHasFixedSize(true);
        // Nested scrolling is disabled, so this list does not pass scroll deltas to a scrolling
        // parent.
        recyclerViewStart.setNestedScrollingEnabled(false);

        arrayListRssChannelsStart = new ArrayList<RssChannel>();
        mAdapterStart = new ListFormacionAdapter(getActivity(), arrayListRssChannelsStart);
        recyclerViewStart.setAdapter(mAdapterStart);

        recyclerViewStart.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // The clicked position indexes the same list that is sent, so the detail
                        // screen opens the tapped row.
                        Bundle bExtra = new Bundle();
                        bExtra.putSerializable("list", arrayListRssChannelsStart);
                        Intent i = new Intent(getActivity(), FormacionItemActivity.class);
                        i.putExtra("extra", bExtra);
                        i.putExtra("position", position);
                        startActivityForResult(i, TabsActivity.REQUEST_CODE_RUN_TEST);
                    }
                })
        );

        // Parsing starts once per view creation; the handle is kept so onDestroy can cancel it.
        jsonParseStart = new JSONParseStart().execute();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Tag", "InfoFormacionFragment.onDestroy() has been called.");
        // Stop a running AsyncTask
        if(jsonParseStart != null) jsonParseStart.cancel(true);

    }

    /**
     * Parses the cached article JSON into RssChannel items in the background. It appends to the
     * fragment's list rather than building its own, and onPostExecute only refreshes the adapter
     * and the visibility.
     */
    private class JSONParseStart extends AsyncTask<String, Integer, ArrayList<RssChannel>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<RssChannel> doInBackground(String... params) {

            try {

                SharedPreferences sharedPreferences = getActivity()
                        .getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
                // An absent key yields an empty string, which new JSONObject rejects with a
                // JSONException. The catch then leaves the list empty, and the screen still swaps
                // to the empty content.
                String jsonStart =
                        sharedPreferences.getString(getString(R.string.pref_content_start), "");

                JSONObject object = new JSONObject(jsonStart);
                // Expected shape: {"info":{"item":[{"title":…,"content":…,"thumb":…}, …]}}. Every
                // field is required: if the third item lacks "thumb", the first two are kept and
                // the loop stops there.
                JSONArray array = object.getJSONObject("info").getJSONArray("item");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);

                    String newsTitle = obj.getString("title");
                    String newsContent = obj.getString("content");
                    String thumbUrl = obj.getString("thumb");

                    RssChannel rssChannel = new RssChannel();
                    rssChannel.setTitle(newsTitle);
                    rssChannel.setContent(newsContent);
                    rssChannel.setThumbUrl(thumbUrl);
                    arrayListRssChannelsStart.add(rssChannel);


                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The same list instance is returned in every case, including after a parse error.
            return arrayListRssChannelsStart;
        }

        @Override
        protected void onPostExecute(ArrayList<RssChannel> infoList) {
            super.onPostExecute(infoList);

            // Runs on the main thread after a normal finish; a task cancelled by onDestroy does
            // not reach here.
            mAdapterStart.notifyDataSetChanged();
            linMain.setVisibility(View.VISIBLE);
            linLoader.setVisibility(View.GONE);
        }
    }

}
