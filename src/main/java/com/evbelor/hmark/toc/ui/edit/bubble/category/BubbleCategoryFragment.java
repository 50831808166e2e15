/*
 * Hosts a row of bubble categories and swaps a child fragment into flContainer for the chosen one.
 * The adapter and the holder list are filled side by side. initData adds a recently-used entry
 * with id -1 and its RecentBubbleFragment, and onUiStateChanged then appends each loaded category
 * with a BubbleDataFragment. selectCategory is reached from initData and, through
 * onCategoryClicked, from CategoryClickListener. It flips the selected flags and looks up the
 * holder with the same id, so every category in the adapter needs a holder with a matching id
 * before it can be selected.
 */
package com.evbelor.hmark.toc.ui.edit.bubble.category;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.evbelor.hmark.toc.adapter.BubbleCategoryAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.binding.ListContainerBindingBase;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.BubbleCategory;
import com.evbelor.hmark.toc.model.bean.BubbleFragmentHolder;
import com.evbelor.hmark.toc.ui.edit.bubble.BubbleDataFragment;
import com.evbelor.hmark.toc.ui.edit.bubble.recent.RecentBubbleFragment;
import com.evbelor.lib.mvvm.base.BaseVBFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class BubbleCategoryFragment extends BaseVBFragment<ListContainerBindingBase> {
    /**
     * Built on first read with no locking, so it is read only on the main thread, from initData
     * and initListeners. The view model comes from this fragment's own ViewModelStore, not the
     * activity's.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> HPRTAndroidSDK.BindingAdapters.getViewModel(this, null,
                    Reflection.getOrCreateKotlinClass(EditOpeBubbleViewModel.class), () -> {
                        ViewModelStoreOwner storeOwner = this;
                        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                        // The fragment is passed as the saved-state owner only when it implements
                        // SavedStateRegistryOwner; otherwise null is passed.
                        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, this instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) this : null);
                    }, null));
    /**
     * Pairs each category id with its fragment. Every fragment is created up front but attached
     * only when its category is selected, so reselecting a category reuses the same instance.
     */
    private final Lazy holders = LazyKt.lazy(() -> new ArrayList<BubbleFragmentHolder>());
    private final Lazy adapter = LazyKt.lazy(() -> {
        BubbleCategoryAdapter categoryAdapter = new BubbleCategoryAdapter();
        categoryAdapter.setOnItemClickListener(new CategoryClickListener(this, categoryAdapter));
        return categoryAdapter;
    });

    private final BubbleCategoryAdapter getAdapter() {
        return (BubbleCategoryAdapter) adapter.getValue();
    }

    private final List<BubbleFragmentHolder> getHolders() {
        return (List) holders.getValue();
    }

    public BubbleCategoryFragment() {
        super(R.layout.edit_ope_bubble_fragment);
    }

    /**
     * Static entry point for CategoryClickListener, since selectCategory is private.
     */
    public static final void onCategoryClicked(BubbleCategoryFragment fragment, BubbleCategory category) {
        fragment.selectCategory(category);
    }

    @Override
    public void initView() {
        getBinding().rvList.setAdapter(getAdapter());
    }

    @Override
    public void initData() {
        final BubbleCategory bubbleCategory = new BubbleCategory(-1,
                App.Companion.getCONTEXT().getString(R.string.edit_recently_used), false, 4);
        getAdapter().addData(bubbleCategory);
        // The holder id -1 must match the category above, otherwise selectCategory finds no holder
        // and throws NoSuchElementException.
        getHolders().add(new BubbleFragmentHolder(-1, new RecentBubbleFragment()));
        // Selected before the categories are requested, so the recent list shows at once; the
        // adapter and holder entries must already exist here.
        selectCategory(bubbleCategory);
        ((EditOpeBubbleViewModel) viewModel.getValue()).loadBubbleCategory();
    }

    @Override
    public void initListeners() {
        ((EditOpeBubbleViewModel) viewModel.getValue()).getCategories().observe(this, it -> onUiStateChanged(this, it));
    }

    // Adds the loaded categories and one bubble list fragment per category
    public static void onUiStateChanged(BubbleCategoryFragment fragment, final BubbleUiState it) {
        // A state with a null list changes nothing. Categories are appended after any already
        // present, in the same order as their holders, and each BubbleDataFragment gets its id
        // under the argument key catId.
        List<BubbleCategory> dataList = it.getDataList();
        if (dataList != null) {
            fragment.getAdapter().addData(dataList);
            for (BubbleCategory item : it.getDataList()) {
                List<BubbleFragmentHolder> holderList = fragment.getHolders();
                int catId = item.getId();
                Fragment dataFragment = new BubbleDataFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("catId", item.getId());
                dataFragment.setArguments(bundle);
                holderList.add(new BubbleFragmentHolder(catId, dataFragment));
            }
        }
    }

    // Marks the category as selected and shows the fragment that belongs to it
    @SuppressLint("NotifyDataSetChanged")
    private final void selectCategory(BubbleCategory category) {
        Object obj;
        BubbleFragmentHolder holder;
        // Finds the first category whose selected flag is set; obj stays null when none is, as on
        // the first call from initData.
        Iterator<BubbleCategory> it = getAdapter().getData().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((BubbleCategory) obj).isSelected()) {
                    break;
                }
            }
        }
        BubbleCategory bubbleCategory = (BubbleCategory) obj;
        // Example: with -1 selected, clicking id 3 clears -1, sets 3 and shows holder 3's
        // fragment; clicking 3 again skips this block and runs no transaction.
        if (bubbleCategory == null || bubbleCategory.getId() != category.getId()) {
            if (bubbleCategory != null) {
                bubbleCategory.setSelected(false);
            }
            category.setSelected(true);
            // A full refresh repaints both the item that lost the selection and the one that
            // gained it.
            getAdapter().notifyDataSetChanged();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Iterator<BubbleFragmentHolder> iterator2 = getHolders().iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    // Reached when no holder has the category's id, after the selected flags have
                    // already changed.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                holder = iterator2.next();
                if (holder.getCatId() == category.getId()) {
                    // Replace removes whatever fragment is in flContainer and adds this holder's;
                    // commit schedules the transaction rather than running it at once.
                    transaction.replace(R.id.flContainer, holder.getFragment(), null);
                    transaction.commit();
                    return;
                }
            }
        }
    }
}
