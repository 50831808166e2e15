/*
 * ViewPager2 adapter whose page count and page fragments both come from the vertical edit
 * activity's page list, so that list's size and order define the pages.
 */
package com.evbelor.hmark.toc.ui.edit;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evbelor.lib.mvvm.base.BaseVBFragment;

public final class PageFragmentAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        return EditVerticalActivity.getPagesOf(this.activity).size();
    }

    @Override
    public Fragment createFragment(int position) {
        // The list element at this index is returned, not a newly built fragment.
        return (BaseVBFragment) EditVerticalActivity.getPagesOf(this.activity).get(position);
    }

    PageFragmentAdapter(EditVerticalActivity activity) {
        super(activity);
        this.activity = activity;
    }

    final EditVerticalActivity activity;
}
