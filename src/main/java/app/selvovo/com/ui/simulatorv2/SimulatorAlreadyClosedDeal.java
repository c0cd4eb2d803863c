/*
 * Shows one closed deal as two tabs in a ViewPager linked to a TabLayout: a chart page first, then
 * an info page. The deal is read from this fragment's arguments under "deal". Its currency pair
 * goes into the host activity's toolbar, and the same arguments Bundle is passed on to both child
 * fragments. Tab titles come from shared preferences, with string resources as the fallback.
 */
package app.selvovo.com.ui.simulatorv2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.selvovo.com.R;
import app.selvovo.com.model.Deal;

import java.util.ArrayList;
import java.util.List;

public class SimulatorAlreadyClosedDeal extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private SimulatorAlreadyClosedDealGraphicFragment simulatorAlreadyClosedDealGraphicFragment;
    private SimulatorAlreadyClosedDealInfoFragment simulatorAlreadyClosedDealInfoFragment;
    /**
     * Tab index selected when the view is built; 0 opens the chart tab, the first one added.
     */
    private int mPosition = 0;

    private Deal mItemDeal;

    private String nav_info, nav_chart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_simulator_already_closed_deal_v2, container, false);

        // A stored label is used when present; the string resource is used only when the
        // preference is absent.
        SharedPreferences prefs = getActivity().getSharedPreferences(getString(R.string.pref_name), Context.MODE_PRIVATE);
        nav_info = prefs.getString(getString(R.string.pref_simulator_closed_deal_info), getString(R.string.simulator_closed_deal_info));
        nav_chart = prefs.getString(getString(R.string.pref_simulator_closed_deal_chart), getString(R.string.simulator_closed_deal_chart));

        // Arguments must hold a Deal under "deal", or getArguments returns null and this fails.
        // The host must also be a SimulatorActivity for the toolbar cast, and it gets the pair
        // joined by a slash, such as "EUR/USD".
        Bundle bundle = getArguments();
        mItemDeal = bundle.getParcelable("deal");

        ((SimulatorActivity) getActivity()).setCurrencyTitleToolbar(mItemDeal.getPairCurrency().getFirstCurrency() + "/" + mItemDeal.getPairCurrency().getSecondCurrency());

        Bundle val = new Bundle();
        val.putParcelable("deal", mItemDeal);

        // Both children are created before setupViewPager, which reads these fields.
        simulatorAlreadyClosedDealGraphicFragment = new SimulatorAlreadyClosedDealGraphicFragment();
        simulatorAlreadyClosedDealGraphicFragment.setArguments(bundle);

        simulatorAlreadyClosedDealInfoFragment = new SimulatorAlreadyClosedDealInfoFragment();
        simulatorAlreadyClosedDealInfoFragment.setArguments(bundle);

        viewPager = rootView.findViewById(R.id.viewpager);
        ViewPagerAdapter VPAdapter = setupViewPager(viewPager);

        // With two pages the limit is 1, so the page beside the current one is kept alive and both
        // tabs stay built.
        viewPager.setOffscreenPageLimit(VPAdapter.getCount() - 1);

        tabLayout = rootView.findViewById(R.id.tabs);
        // This has to come after setAdapter in setupViewPager, because the tabs are built from the
        // adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(mPosition);

        return rootView;
    }

    private ViewPagerAdapter setupViewPager(ViewPager viewPager) {
        // The child fragment manager is used because the pages live inside this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        adapter.addFragment(simulatorAlreadyClosedDealGraphicFragment, nav_chart);
        adapter.addFragment(simulatorAlreadyClosedDealInfoFragment, nav_info);

        viewPager.setAdapter(adapter);

        return adapter;
    }

    /**
     * Pages and titles are kept in two parallel lists. addFragment keeps them the same length, so
     * index i in one matches index i in the other.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * All pages must be added before the adapter is set on the pager, as setupViewPager does,
         * because getCount is read from the list size.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
