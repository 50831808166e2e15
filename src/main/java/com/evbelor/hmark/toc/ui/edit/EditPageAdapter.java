/*
 * Feeds ViewPager2 the fragments held in the activity's fragment list. Page count and page order
 * both come from that list, so position n shows the nth fragment.
 */
package com.evbelor.hmark.toc.ui.edit;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evbelor.lib.mvvm.base.BaseVBFragment;

public final class EditPageAdapter extends FragmentStateAdapter {
    final EditHorizontalActivity activity;

    EditPageAdapter(EditHorizontalActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return EditHorizontalActivity.getFragmentList(this.activity).size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // The cast requires every list entry to be a BaseVBFragment.
        return (BaseVBFragment)EditHorizontalActivity.getFragmentList(this.activity).get(position);
    }

}
