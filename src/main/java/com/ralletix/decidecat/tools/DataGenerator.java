/*
 * Creates the five tab fragments in a fixed order, each built from the same tab argument, and
 * returns them as a new array on every call.
 */
package com.ralletix.decidecat.tools;

import androidx.fragment.app.Fragment;

import com.ralletix.decidecat.fragment.CoinFragment;
import com.ralletix.decidecat.fragment.MainFragment;
import com.ralletix.decidecat.fragment.MoreFragment;
import com.ralletix.decidecat.fragment.StarFragment;
import com.ralletix.decidecat.fragment.TodayFragment;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {

    public static Fragment[] getFragments(String tab) {
        List<Fragment> fragments = new ArrayList<>();
        // This order sets each fragment's array index, from MainFragment at 0 to MoreFragment at
        // 4.
        fragments.add(MainFragment.newInstance(tab));
        fragments.add(StarFragment.newInstance(tab));
        fragments.add(CoinFragment.newInstance(tab));
        fragments.add(TodayFragment.newInstance(tab));
        fragments.add(MoreFragment.newInstance(tab));
        return fragments.toArray(new Fragment[fragments.size()]);

    }

}
