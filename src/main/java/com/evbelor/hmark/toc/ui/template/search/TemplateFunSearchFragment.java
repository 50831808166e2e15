/*
 * Shows the template search history as wrapping rows of entries and lets the user clear it. The
 * history adapter and a view model shared with the activity are created lazily. initData asks the
 * view model to load the history. The observer set up in initListeners copies each emitted list
 * into the adapter, or empties it after a successful delete. The static accessors let click
 * handlers elsewhere in the package reach the private lazy members.
 */
package com.evbelor.hmark.toc.ui.template.search;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.evbelor.hmark.toc.adapter.TemplateSearchHistoryAdapter;
import com.evbelor.hmark.toc.binding.ListBaseBinding2;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;
import com.evbelor.hmark.toc.template.viewmodel.TemplateUiState;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import org.koin.androidx.viewmodel.ViewModelOwner;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class TemplateFunSearchFragment extends BaseVBFragment<ListBaseBinding2> {
    private final Lazy viewModel;
    private final Lazy adapter;

    public TemplateFunSearchFragment() {
        super(R.layout.template_fun_search_history_fragment);
        // The view model is shared with the hosting activity
        Function0<ViewModelOwner> ownerProducer = () -> {
            // requireActivity throws IllegalStateException while the fragment is detached, so the
            // view model must first be read after attachment.
            ViewModelStoreOwner storeOwner = requireActivity();
            FragmentActivity activity = requireActivity();
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            return new ViewModelOwner(() -> viewModelStore, activity);
        };
        // LazyThreadSafetyMode.NONE skips synchronization, so concurrent first reads from several
        // threads are not guarded.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> BindingAdapters.getSharedViewModel(this, null,
                Reflection.getOrCreateKotlinClass(TemplateFunViewModel.class), ownerProducer, null));
        adapter = LazyKt.lazy(() -> {
            TemplateSearchHistoryAdapter historyAdapter = new TemplateSearchHistoryAdapter();
            historyAdapter.setOnItemClickListener(new SearchItemClickListener(this, historyAdapter));
            return historyAdapter;
        });
    }

    public static final TemplateSearchHistoryAdapter accessAdapter(TemplateFunSearchFragment fragment) {
        return fragment.getAdapter();
    }

    public static final TemplateFunViewModel accessViewModel(TemplateFunSearchFragment fragment) {
        return fragment.getViewModel();
    }

    private final TemplateSearchHistoryAdapter getAdapter() {
        return (TemplateSearchHistoryAdapter) adapter.getValue();
    }

    private final TemplateFunViewModel getViewModel() {
        return (TemplateFunViewModel) viewModel.getValue();
    }

    @Override
    public void initData() {
        getViewModel().loadSearchHistory();
    }

    @Override
    public void initView() {
        ListBaseBinding2 binding = getBinding();
        binding.setViewModel(getAdapter());
        RecyclerView recyclerView = binding.recyclerView;
        // ROW direction with WRAP lays entries left to right and starts a new line when a row is
        // full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(requireContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(manager);
        ViewClickUtil.singleClick(binding.imageView, 0L, false, view -> {
            // Deletion is requested only when the list has entries, so tapping the icon on an
            // empty history does nothing.
            if (!accessAdapter(this).getData().isEmpty()) {
                accessViewModel(this).deleteSearchHistory();
            }
            return Unit.INSTANCE;
        }, 3);
    }

    @Override
    public void initListeners() {
        getViewModel().getLoadState().observe(this, (TemplateUiState state) -> {
            ListBaseBinding2 binding = getBinding();
            if (state.getSearchHistoryList() != null) {
                // toMutableList copies the emitted list, so in-place changes to the adapter's
                // list, such as the clear below, leave the state's list untouched.
                getAdapter().setNewInstance(CollectionsKt.toMutableList(state.getSearchHistoryList()));
            }
            if (state.isDeleteHistorySuccess()) {
                // Clearing the backing list in place does not notify the adapter, so
                // notifyDataSetChanged is needed to redraw. If one state carries both a list and a
                // delete success, the list is set first and then cleared.
                getAdapter().getData().clear();
                getAdapter().notifyDataSetChanged();
            }
        });
    }
}
