/*
 * Template search screen at route /App/TemplateSearch. It adds TemplateFunSearchFragment and
 * TemplateFunSearchContentFragment to one container and toggles which one is visible. A new
 * currentSearch value from the view model shows the content fragment, and emptying the text field
 * shows the other one. A search, from the keyboard action or a tap on resultText, trims the field,
 * sends the keyword to the view model and requests page 1 of template data for the model string in
 * App's LiveData. Load and error messages in the view model's state drive a lazily built progress
 * dialog and tip dialog.
 */
package com.evbelor.hmark.toc.ui.template.search;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.SearchBarBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;
import com.evbelor.hmark.toc.template.viewmodel.TemplateUiState;
import com.evbelor.hmark.toc.widget.ClearEditText;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Route(
   path = "/App/TemplateSearch"
)
public final class TemplateFunSearchActivity extends BaseVBActivity<SearchBarBinding> {
   /**
    * Created on first access and added once in initView; after that it is only hidden or shown,
    * never re-added.
    */
   private final Lazy searchHintFragment;
   private final Lazy contentFragment;
   /**
    * Both dialogs are built on first use, not in the constructor, with this activity as their
    * context.
    */
   private final Lazy progressDialog;
   private final Lazy messageDialog;
   /**
    * Resolved on first read with LazyThreadSafetyMode.NONE, so it must only ever be read from one
    * thread.
    */
   private final Lazy presenter;

   public TemplateFunSearchActivity() {
      super(R.layout.template_fun_search_activity);
      ViewModelStoreOwnerProvider ownerProducer = new ViewModelStoreOwnerProvider(this);
      // ownerProducer supplies this activity's own ViewModelStore; the content fragment's resolver
      // also draws from this activity's store.
      this.presenter = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityScopeResolver(this, null, ownerProducer, null));
      final class LoadingDialogFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
         LoadingDialogFactory() {
            super(0);
         }

         @Override
         public Object invoke() {
            return new LoadingDialog(TemplateFunSearchActivity.this);
         }
      }
      this.progressDialog = kotlin.LazyKt.lazy(new LoadingDialogFactory());
      final class MessageDialogFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
         MessageDialogFactory() {
            super(0);
         }

         @Override
         public Object invoke() {
            return new TipDialog(TemplateFunSearchActivity.this);
         }
      }
      this.messageDialog = kotlin.LazyKt.lazy(new MessageDialogFactory());
      this.searchHintFragment = kotlin.LazyKt.lazy(CreateSearchHintFragment.instance);
      this.contentFragment = kotlin.LazyKt.lazy(CreateContentFragment.instance);
   }

   /**
    * Hides the keyboard, then trims both ends of the field. A null text, or one that trims to
    * length 0 (e.g. "   "), only shows the empty-search toast. Otherwise the keyword goes to
    * search(), and then page 1 is requested with 0 as the second argument.
    */
   private final void performSearch() {
      com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(((SearchBarBinding)this.getBinding()).searchEdit);
      TemplateFunViewModel viewModel;
      CharSequence keyword;
      Editable text;
      if ((text = ((SearchBarBinding)this.getBinding()).searchEdit.getText()) == null) {
         keyword = null;
      } else {
         keyword = kotlin.text.StringsKt.trim(text);
      }

      boolean empty;
      searchBlock: {
         if (keyword != null) {
            empty = keyword.length() == 0;
         } else {
            empty = true;
         }

         if (!empty) {
            viewModel = this.getPresenter();
            viewModel.search(keyword.toString());
            viewModel = this.getPresenter();
            // This path does not test the selected model for null first, so a null value makes
            // checkNotNull throw.
            Object model = App.getMessageLiveData().getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(model);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "App.modelSelect.value!!");
            viewModel.loadTemplateData((String)model, 0, 1);
            break searchBlock;
         }

         // Reached only when the trimmed keyword is null or empty.
         ToastPresets toast = ToastPresets.INSTANCE;
         toast.setTextRes(toast.getWhiteTextToast(), R.string.template_fun_toolbar_search_empty_tips);
      }

   }

   /**
    * Each of these getters reads its Lazy, so the first call creates the object and later calls
    * return that same one.
    */
   private final LoadingDialog getProgressDialog() {
      return (LoadingDialog)this.progressDialog.getValue();
   }

   private final TemplateFunViewModel getPresenter() {
      return (TemplateFunViewModel)this.presenter.getValue();
   }

   private final TemplateFunSearchFragment getSearchHintFragment() {
      return (TemplateFunSearchFragment)this.searchHintFragment.getValue();
   }

   private final TemplateFunSearchContentFragment getContentFragment() {
      return (TemplateFunSearchContentFragment)this.contentFragment.getValue();
   }

   /**
    * Hides TemplateFunSearchContentFragment and shows TemplateFunSearchFragment; applySearchText
    * does the opposite swap. It runs right after the initial add and whenever the field is
    * emptied.
    */
   private final void showContentFragment() {
      FragmentTransaction transaction;
      (transaction = this.getSupportFragmentManager().beginTransaction()).hide(this.getContentFragment());
      transaction.show(this.getSearchHintFragment());
      transaction.commit();
   }

   /**
    * Nothing loads up front; data is requested only by a search or by the content fragment.
    */
   @Override
   public void initData() {
   }

   /**
    * Both observers are tied to this activity's lifecycle: currentSearch writes the text back and
    * shows the content fragment, and loadState drives the two dialogs.
    */
   @Override
   public void initListeners() {
      this.getPresenter().getCurrentSearch().observe(this, value -> applySearchText(this, value));
      this.getPresenter().getLoadState().observe(this, state -> handleUiState(this, state));
   }

   @Override
   public void initView() {
      ImmersionBar statusBar = ImmersionBar.with(this);
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(statusBar, "this");
      // Dark status-bar text, with 0.2 passed as the alpha argument.
      statusBar.statusBarDarkFont(true, 0.2F);
      statusBar.init();
      // Both fragments go into flContainer in one transaction, and the showContentFragment call
      // below then hides the content one, so the screen opens on TemplateFunSearchFragment.
      // Toggling visibility instead of replacing keeps each fragment alive between searches.
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.flContainer, this.getSearchHintFragment());
      transaction.add(R.id.flContainer, this.getContentFragment());
      transaction.commit();
      this.showContentFragment();
      SearchBarBinding binding = this.getBinding();
      final class BackClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         BackClickAction() {
            super(1);
         }

         @Override
         public Object invoke(Object view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView)view, "it");
            TemplateFunSearchActivity.this.onBackPressed();
            return kotlin.Unit.INSTANCE;
         }
      }
      // Tapping clearIcon calls onBackPressed, so it leaves the screen rather than clearing the
      // text.
      ViewClickUtil.singleClick(binding.clearIcon, 0L, false, new BackClickAction(), 3);
      final class SearchClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         SearchClickAction() {
            super(1);
         }

         @Override
         public Object invoke(Object view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TextView)view, "it");
            TemplateFunSearchActivity.onSearchClick(TemplateFunSearchActivity.this);
            return kotlin.Unit.INSTANCE;
         }
      }
      // Tapping resultText runs the same search as the keyboard action.
      ViewClickUtil.singleClick(binding.resultText, 0L, false, new SearchClickAction(), 3);
      ClearEditText searchEdit = binding.searchEdit;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchEdit, "etSearch");
      // Runs on every text change but acts only when the text becomes empty, switching back to
      // TemplateFunSearchFragment; non-empty edits do not search.
      final class SearchTextChange extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         SearchTextChange() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            String text = (String)value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
            boolean empty;
            if (text.length() == 0) {
               empty = true;
            } else {
               empty = false;
            }

            if (empty) {
               TemplateFunSearchActivity.onSearchCleared(TemplateFunSearchActivity.this);
            }

            return kotlin.Unit.INSTANCE;
         }
      }
      ViewClickUtil.setOnTextChanged(searchEdit, new SearchTextChange());
      binding.searchEdit.setOnEditorActionListener((view, actionId, event) -> onEditorAction(this, view, actionId, event));
      // The field takes focus as soon as the views are set up.
      binding.searchEdit.requestFocus();
   }

   public static final void onSearchClick(TemplateFunSearchActivity activity) {
      activity.performSearch();
   }

   /**
    * Runs whenever the field is emptied.
    */
   public static final void onSearchCleared(TemplateFunSearchActivity activity) {
      activity.showContentFragment();
   }

   // 3 is the IME search action
   public static final boolean onEditorAction(TemplateFunSearchActivity activity, TextView view, int actionId, KeyEvent event) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
      if (actionId == 3) {
         activity.performSearch();
      }

      // Only the search action returns true and consumes the event; every other action returns
      // false and keeps its default handling.
      boolean handled;
      if (actionId == 3) {
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * A non-null loadMsg shows the progress dialog with that text; a null one cancels the dialog,
    * but only if it is showing. A non-null errorMsg shows the tip dialog; nothing here hides it,
    * so it stays until dismissed. The two fields are handled independently, so one state can do
    * both.
    */
   public static final void handleUiState(TemplateFunSearchActivity activity, TemplateUiState state) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
      SearchBarBinding binding = activity.getBinding();
      if (state.getLoadMsg() != null) {
         LoadingDialog loadingDialog = activity.getProgressDialog();
         loadingDialog.setMessage(state.getLoadMsg());
         loadingDialog.show();
      } else if (activity.getProgressDialog().isShowing()) {
         activity.getProgressDialog().cancel();
      }

      if (state.getErrorMsg() != null) {
         // The same TipDialog instance is reused for every error, with its message and confirm
         // text set again each time.
         TipDialog dialog = (TipDialog)activity.messageDialog.getValue();
         dialog.setMessage(state.getErrorMsg());
         TipDialog.setConfirmButton$default(dialog, R.string.i_know, null, 2);
         dialog.show();
      }

   }

   /**
    * Runs for each currentSearch value: writes the text into the field, then swaps to
    * TemplateFunSearchContentFragment. text must be non-null, because its length is read.
    */
   public static final void applySearchText(TemplateFunSearchActivity activity, String text) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
      SearchBarBinding binding = activity.getBinding();
      binding.searchEdit.setText(text);
      // Puts the cursor after the last character, e.g. selection 5 for a five-character text.
      binding.searchEdit.setSelection(text.length());
      FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
      transaction.hide(activity.getSearchHintFragment());
      transaction.show(activity.getContentFragment());
      transaction.commit();
   }
}
