/*
 * Paged list of template search results with pull-to-refresh, load-more and LoadSir status views.
 * Requests go to TemplateFunViewModel, resolved from the host activity's store, using the model
 * string in App's LiveData, and pageIndex tracks the last page requested. handleState turns each
 * TemplateUiState into either a full-screen loading, error, empty or success view, or into
 * finishing a refresh or load-more; which one depends on whether the refresh layout is
 * mid-gesture. A decoded template in the state opens an editor route chosen from its editor type
 * and the selected model.
 */
package com.evbelor.hmark.toc.ui.template.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evbelor.hmark.toc.adapter.TemplateFunSearchAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.RecyclerRefreshBinding2;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.EmptySearchCallback;
import com.evbelor.hmark.toc.loadstatus.ErrorCallback;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;
import com.evbelor.hmark.toc.template.viewmodel.TemplateUiState;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.Lazy;

import java.util.List;

public final class TemplateFunSearchContentFragment extends BaseVBFragment<RecyclerRefreshBinding2> {
   /**
    * Built on first use; the click listener it receives captures this fragment and the adapter
    * itself.
    */
   private final Lazy adapter;
   private final Lazy presenter;
   /**
    * Null until initView registers the refresh layout with LoadSir; every use checks it, so status
    * views are skipped for states that arrive before that.
    */
   private LoadService<?> loadService;
   /**
    * 1-based page of the last request: reset to 1 on refresh or retry, raised by one on load-more,
    * and lowered by one when a load-more fails.
    */
   private int pageIndex = 1;

   public TemplateFunSearchContentFragment() {
      super(R.layout.template_fun_search_content_fragment);
      FragmentActivityStoreProvider ownerProducer = new FragmentActivityStoreProvider(this);
      // Resolved from the activity's ViewModelStore with no thread safety; the first read must
      // come after the fragment is attached, because the producer calls requireActivity.
      this.presenter = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new FragmentScopeResolver(this, null, ownerProducer, null));
      final class AdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
         AdapterFactory() {
            super(0);
         }

         @Override
         public Object invoke() {
            TemplateFunSearchAdapter searchAdapter = new TemplateFunSearchAdapter();
            TemplateFunSearchContentFragment fragment = TemplateFunSearchContentFragment.this;
            searchAdapter.setOnItemClickListener(new TemplateItemClickListener(fragment, searchAdapter));
            return searchAdapter;
         }
      }
      this.adapter = kotlin.LazyKt.lazy(new AdapterFactory());
   }

   private final TemplateFunSearchAdapter getAdapter() {
      return (TemplateFunSearchAdapter)this.adapter.getValue();
   }

   private final TemplateFunViewModel getPresenter() {
      return (TemplateFunViewModel)this.presenter.getValue();
   }

   /**
    * Does nothing if no model is selected. Otherwise it resets pageIndex to 1 and requests page 1,
    * with 0 as the second argument. The layout is not in load-more state at this point, so
    * handleState replaces the list when the data arrives.
    */
   private final void loadFirstPage() {
      if (App.getMessageLiveData().getValue() != null) {
         this.pageIndex = 1;
         TemplateFunViewModel viewModel = this.getPresenter();
         Object model = App.getMessageLiveData().getValue();
         kotlin.jvm.internal.Intrinsics.checkNotNull(model);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "App.modelSelect.value!!");
         viewModel.loadTemplateData((String)model, 0, this.pageIndex);
      }
   }

   @Override
   public void initData() {
   }

   @Override
   public void initListeners() {
      // Observes loadState with this fragment as lifecycle owner.
      this.getPresenter().getLoadState().observe(this, state -> handleState(this, state));
   }

   @Override
   public void initView() {
      RecyclerRefreshBinding2 binding = this.getBinding();
      // The adapter reaches the layout through the binding's setViewModel variable.
      binding.setViewModel(this.getAdapter());
      binding.refreshLayout.setEnableRefresh(true);
      binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(this, layout));
      binding.refreshLayout.setEnableLoadMore(true);
      binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(this, layout));
      // LoadSir wraps refreshLayout so its status views can replace the list; a reload from a
      // status view calls onRetry, which starts again from page 1.
      this.loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
         @Override
         public final void onReload(View view) {
            TemplateFunSearchContentFragment.onRetry(TemplateFunSearchContentFragment.this);
         }
      });
   }

   public static final void onRefresh(TemplateFunSearchContentFragment fragment, RefreshLayout layout) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "it");
      fragment.loadFirstPage();
   }

   /**
    * Does nothing if no model is selected. Otherwise pageIndex is raised before the request, e.g.
    * 1 becomes 2 and page 2 is requested.
    */
   public static final void onLoadMore(TemplateFunSearchContentFragment fragment, RefreshLayout layout) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "it");
      if (App.Companion.getMessageLiveData().getValue() != null) {
         ++fragment.pageIndex;
         TemplateFunViewModel viewModel = fragment.getPresenter();
         Object model = App.getMessageLiveData().getValue();
         kotlin.jvm.internal.Intrinsics.checkNotNull(model);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "App.modelSelect.value!!");
         viewModel.loadTemplateData((String)model, 0, fragment.pageIndex);
      }
   }

   /**
    * Each state field is handled in turn: data loading message, data error, data list, then
    * decoded template; any number can apply to one state. The layout's isRefreshing and isLoading
    * flags decide between full-screen views and finishing the gesture, so they must still be set
    * when the state arrives.
    */
   public static final void handleState(TemplateFunSearchContentFragment fragment, TemplateUiState state) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      RecyclerRefreshBinding2 binding = fragment.getBinding();
      LoadService<?> service;
      // The full-screen loading state appears only when the layout is neither refreshing nor loading.
      if (state.getDataLoadMsg() != null && !binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()) {
         service = fragment.loadService;
         if (service != null) {
            service.showCallback(LoadingCallback.class);
         }
      }

      // Outside a refresh or load, the error replaces the list and its tvMsg shows the message, when
      // both exist. Otherwise the refresh and the load are finished.
      if (state.getDataErrorMsg() != null) {
         TextView messageView;
         String message;
         if (!binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()) {
            message = state.getDataErrorMsg();
            LoadService<?> errorService = fragment.loadService;
            if (errorService != null) {
               errorService.showCallback(ErrorCallback.class);
            }

            errorService = fragment.loadService;
            if (errorService == null) {
               messageView = null;
            } else {
               FrameLayout loadLayout = errorService.getLoadLayout();
               if (loadLayout == null) {
                  messageView = null;
               } else {
                  messageView = (TextView)loadLayout.findViewById(R.id.tvMsg);
               }
            }

            if (messageView != null) {
               messageView.setText(message);
            }
         } else {
            // A failed load-more undoes onLoadMore's increment, e.g. pageIndex 3 goes back to 2,
            // so the next load-more asks for page 3 again.
            if (binding.refreshLayout.isLoading()) {
               --fragment.pageIndex;
            }
            // Both finish calls run whichever gesture was active.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
         }
      }

      List dataList;
      // While isLoading() holds, a non-empty page is appended with addData() and an empty page calls
      // finishLoadMoreWithNoMoreData().
      // Otherwise the list is replaced.
      if (state.getDataList() != null) {
         if (binding.refreshLayout.isLoading()) {
            dataList = state.getDataList();
            boolean empty = dataList.isEmpty();
            if (empty) {
               binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
               fragment.getAdapter().addData(state.getDataList());
               binding.refreshLayout.finishLoadMore();
            }
         } else {
            // The page is copied into a mutable list before setList. The no-more-data flag is
            // cleared and load-more re-enabled, so a new search can page again after an earlier
            // one ran out.
            fragment.getAdapter().setList(kotlin.collections.CollectionsKt.toMutableList(state.getDataList()));
            binding.refreshLayout.setNoMoreData(false);
            if (binding.refreshLayout.isRefreshing()) {
               binding.refreshLayout.finishRefresh();
            }

            binding.refreshLayout.setEnableLoadMore(true);
            // The check reads the adapter after setList, so an empty first page shows
            // EmptySearchCallback and any other page shows the success view.
            if (fragment.getAdapter().getData().isEmpty()) {
               service = fragment.loadService;
               if (service != null) {
                  service.showCallback(EmptySearchCallback.class);
               }
            } else {
               service = fragment.loadService;
               if (service != null) {
                  service.showSuccess();
               }
            }
         }
      }

      // Editor type 2 opens /App/LabelEditor. Any other type checks the selected model, or an
      // empty string when none is set, against PrinterCatalog: hasTypeTwo opens
      // /App/EditorHorizontal, and otherwise hasTypeThree opens /App/EditorVertical.
      if (state.getTemplateDecode() != null) {
         com.alibaba.android.arouter.launcher.ARouter router;
         String path;
         if (state.getTemplateDecode().getEditorType() == 2) {
            router = com.alibaba.android.arouter.launcher.ARouter.getInstance();
            path = "/App/LabelEditor";
         } else {
            Object selected = App.Companion.getMessageLiveData().getValue();
            String model;
            if (selected == null) {
               model = "";
            } else {
               model = (String)selected;
            }

            PrinterCatalog catalog = PrinterCatalog.INSTANCE;
            if (catalog.hasTypeTwo(model)) {
               router = com.alibaba.android.arouter.launcher.ARouter.getInstance();
               path = "/App/EditorHorizontal";
            } else {
               if (!catalog.hasTypeThree(model)) {
                  ToastPresets toast = ToastPresets.INSTANCE;
                  toast.setTextRes(toast.getWhiteTextToast(), R.string.un_open);
                  // No matching editor: the toast has been shown, and this return skips
                  // navigation; the earlier parts of the state are already handled.
                  return;
               }

               router = com.alibaba.android.arouter.launcher.ARouter.getInstance();
               path = "/App/EditorVertical";
            }
         }

         // The decoded template goes to the chosen editor as the Parcelable extra templateDecode.
         router.build(path).withParcelable("templateDecode", state.getTemplateDecode()).navigation();
      }

   }

   /**
    * Called from the LoadSir reload listener; reloads from page 1.
    */
   public static final void onRetry(TemplateFunSearchContentFragment fragment) {
      fragment.loadFirstPage();
   }

   /**
    * Gives callers outside this class the same lazily resolved view model the fragment uses.
    */
   public static final TemplateFunViewModel presenterOf(TemplateFunSearchContentFragment fragment) {
      return fragment.getPresenter();
   }
}
