/*
 * Shows a list of categories beside a content container. initData first adds a fixed "recently
 * used" entry with id -1 and shows it, then asks the view model for categories, and handleUiState
 * appends them as they arrive. Each category has a StickFragmentHolder that pairs its id with its
 * content fragment. switchCategory searches that holder list, which only grows, whenever a row is
 * tapped. The current selection is kept in the categories' own selected flags, and a switch clears
 * only the first flag it finds set.
 */
package com.evbelor.hmark.toc.ui.edit.stick.category;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evbelor.hmark.toc.adapter.StickCategoryAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.binding.RecyclerPanelBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.StickCategory;
import com.evbelor.hmark.toc.model.bean.StickFragmentHolder;
import com.evbelor.hmark.toc.ui.edit.stick.StickDataFragment;
import com.evbelor.hmark.toc.ui.edit.stick.recently.RecentlyStickFragment;
import com.evbelor.lib.mvvm.base.BaseVBFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class StickCategoryFragment extends BaseVBFragment<RecyclerPanelBinding> {
    /**
     * This is resolved lazily with LazyThreadSafetyMode.NONE, so it is not synchronized and must
     * be read from a single thread.
     */
    private final kotlin.Lazy viewModel;

    /**
     * Holds the holders in the order they were added; switchCategory takes the first one whose
     * catId matches.
     */
    private final kotlin.Lazy holderList;

    private final kotlin.Lazy adapter;

    /**
     * Runs for each state the category LiveData delivers and ignores a null dataList. Every
     * delivery appends, so a list delivered twice adds duplicate rows and holders.
     */
    public static void handleUiState(final StickCategoryFragment this$0, final StickUiState state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (state.getDataList() != null) {
            this$0.getAdapter().addData(state.getDataList());
            Iterator<StickCategory> it2 = state.getDataList().iterator();
            while (it2.hasNext()) {
                StickCategory item = it2.next();
                List<StickFragmentHolder> holderList = this$0.getHolderList();
                int catId = item.getId();
                // Each category gets its own StickDataFragment, and the "catId" argument tells it
                // which category to show.
                Fragment fragment = new StickDataFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("catId", item.getId());
                fragment.setArguments(bundle);
                holderList.add(new StickFragmentHolder(catId, fragment));
            }
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    private final void switchCategory(final StickCategory item) {
        StickCategory stickCategory;
        Iterator<StickCategory> it2 = getAdapter().getData().iterator();
        while (true) {
            if (!it2.hasNext()) {
                stickCategory = null;
                break;
            }
            stickCategory = it2.next();
            if (((StickCategory) stickCategory).getSelected()) {
                break;
            }
        }
        StickCategory stickCategory2 = stickCategory;
        // Ids are compared, not objects, so tapping a different object that has the selected id
        // also changes nothing.
        if (stickCategory2 == null || stickCategory2.getId() != item.getId()) {
            if (stickCategory2 != null) {
                stickCategory2.setSelected(false);
            }
            item.setSelected(true);
            getAdapter().notifyDataSetChanged();
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            // If no holder has the item's id, this throws before commit: the flags have already
            // changed but the container has not.
            Iterator<StickFragmentHolder> it3 = getHolderList().iterator();
            while (true) {
                if (!it3.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                StickFragmentHolder next = it3.next();
                if (next.getCatId() == item.getId()) {
                    beginTransaction.replace(R.id.flContainer, next.getFragment(), null);
                    break;
                }
            }
            beginTransaction.commit();
        }
    }

    public StickCategoryFragment() {
        super(R.layout.edit_ope_stick_fragment);
        // ViewModelOwnerLambda supplies this fragment's own store, so the view model is tied to
        // this fragment rather than to its activity.
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelLazyLambda(this, null, new ViewModelOwnerLambda(this), null));
        this.holderList = kotlin.LazyKt.lazy(HolderListInitializer.INSTANCE);
        // Creates the adapter the first time getAdapter runs and sends its row clicks back to this
        // fragment.
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override // Function0
            public Object invoke() {
                StickCategoryAdapter categoryAdapter = new StickCategoryAdapter();
                StickCategoryFragment stickCategoryFragment = StickCategoryFragment.this;
                categoryAdapter.setOnItemClickListener(new CategoryItemClickListener(stickCategoryFragment, categoryAdapter));
                return categoryAdapter;
            }

            AdapterInitializer() {
                super(0);
            }
        }

        this.adapter = kotlin.LazyKt.lazy(new AdapterInitializer());
    }

    /**
     * A static bridge that lets SelectCategoryAction reach the private switchCategory.
     */
    public static final void selectCategory(StickCategoryFragment stickCategoryFragment, StickCategory stickCategory) {
        stickCategoryFragment.switchCategory(stickCategory);
    }

    private final StickCategoryAdapter getAdapter() {
        return (StickCategoryAdapter) this.adapter.getValue();
    }

    private final List<StickFragmentHolder> getHolderList() {
        return (List) this.holderList.getValue();
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initData() {
        // The -1 entry has to be in both the adapter and the holder list before switchCategory
        // runs, or the holder lookup throws. It stays the first row because later categories are
        // appended after it. The request for the real categories comes last.
        StickCategory allCategory = new StickCategory(-1, App.Companion.getCONTEXT().getString(R.string.edit_recently_used), false, 4);
        getAdapter().addData(allCategory);
        getHolderList().add(new StickFragmentHolder(-1, new RecentlyStickFragment()));
        switchCategory(allCategory);
        ((StickCategoryViewModel) this.viewModel.getValue()).getStickCategory();
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initListeners() {
        ((StickCategoryViewModel) this.viewModel.getValue()).getCategoryLiveData().observe(this, state -> handleUiState(this, state));
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initView() {
        ((RecyclerPanelBinding) getBinding()).recyclerList.setAdapter(getAdapter());
    }
}
