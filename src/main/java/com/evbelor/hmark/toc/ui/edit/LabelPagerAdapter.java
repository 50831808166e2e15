/*
 * ViewPager2 adapter whose page count and page contents both come from the activity's list of page
 * fragments, so page order matches list order.
 */
package com.evbelor.hmark.toc.ui.edit;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evbelor.lib.mvvm.base.BaseVBFragment;

public final class LabelPagerAdapter extends FragmentStateAdapter {
    final EditLabelActivity activity;

    LabelPagerAdapter(EditLabelActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return EditLabelActivity.getPageFragmentsOf(activity).size();
    }

    @Override
    public Fragment createFragment(int position) {
        // position runs from 0 to size minus 1 and selects that entry, which must be a
        // BaseVBFragment.
        return (BaseVBFragment) EditLabelActivity.getPageFragmentsOf(activity).get(position);
    }
}
