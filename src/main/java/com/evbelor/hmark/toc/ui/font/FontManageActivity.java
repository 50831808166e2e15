/*
 * Screen that lists fonts in sections, downloads missing ones and deletes cached ones, all through
 * a FontManageViewModel. The lifecycle hooks set up the toolbar, the font adapter and a LoadSir
 * load service around the refresh layout, then query the font list and observe the resulting
 * FontManageUiState. Each emitted state passes through handleUiState, which maps its fields onto
 * the progress dialog, an error tip dialog, the loading, error, empty and success pages, the
 * adapter's list, and success toasts. Row clicks reach the view model through FontItemClickAction
 * and DeleteFontAction, which use the static access methods to get at private members.
 */
package com.evbelor.hmark.toc.ui.font;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.adapter.FontManageAdapter;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.ToolbarRefreshBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.EmptyCommonCallback;
import com.evbelor.hmark.toc.loadstatus.ErrorCallback;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.MessageDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Route(
    path = "/App/FontManage"
)
public final class FontManageActivity extends BaseVBActivity<ToolbarRefreshBinding> {
  /**
   * The adapter, the dialogs and the view model are built lazily on first use, so none of them
   * exists until a hook, a click or a state update first asks for it.
   */
  private final kotlin.Lazy fontAdapter$delegate;

  private final kotlin.Lazy messageDialog$delegate;

  private final kotlin.Lazy confirmDialog$delegate;

  private final kotlin.Lazy progressDialog$delegate;

  /**
   * Assigned only in initView and null before then, so every use in handleUiState checks for null.
   */
  private LoadService<?> loadService;

  private final kotlin.Lazy viewModel$delegate;

  public static final int defaultCode = 0;

  private final FontManageViewModel getViewModel() {
    return (FontManageViewModel) this.viewModel$delegate.getValue();
  }

  public FontManageActivity() {
    super(R.layout.font_manage_activity);
    // Each row click goes to FontItemClickAction, which chooses between the delete confirmation
    // and a download.
    this.fontAdapter$delegate = kotlin.LazyKt.lazy(new Function0() {
      public final FontManageAdapter invoke() {
        return new FontManageAdapter(new FontItemClickAction(FontManageActivity.this));
      }
    });
    this.messageDialog$delegate = kotlin.LazyKt.lazy(new Function0() {
      public final TipDialog invoke() {
        return new TipDialog(FontManageActivity.this);
      }
    });
    this.confirmDialog$delegate = kotlin.LazyKt.lazy(new Function0() {
      public final MessageDialog invoke() {
        return new MessageDialog(FontManageActivity.this);
      }
    });
    this.progressDialog$delegate = kotlin.LazyKt.lazy(new Function0() {
      public final LoadingDialog invoke() {
        return new LoadingDialog(FontManageActivity.this);
      }
    });
    // Supplies the store (and saved state registry, if any) that owns the view model.
    final Function0 ownerProducer = new Function0() {
      public final org.koin.androidx.viewmodel.ViewModelOwner invoke() {
        ComponentCallbacks callbacks = FontManageActivity.this;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
        // The saved state registry is passed on only when the activity implements it; otherwise
        // the owner gets null.
        androidx.savedstate.SavedStateRegistryOwner registryOwner = callbacks instanceof androidx.savedstate.SavedStateRegistryOwner
            ? (androidx.savedstate.SavedStateRegistryOwner) callbacks : null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, registryOwner);
      }
    };
    // NONE skips locking, so the first read must not race across threads. The callers shown here
    // are lifecycle hooks and UI callbacks.
    this.viewModel$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new Function0() {
      public final FontManageViewModel invoke() {
        return (FontManageViewModel) HPRTAndroidSDK.BindingAdapters.resolveViewModel(FontManageActivity.this, null,
            Reflection.getOrCreateKotlinClass(FontManageViewModel.class), ownerProducer, null);
      }
    });
  }

  /**
   * Static bridges that let the separate action classes in this package reach the private view
   * model and confirm dialog. Each call goes through the lazy delegate, so the first call builds
   * the object.
   */
  public static final FontManageViewModel access$getViewModel(FontManageActivity activity) {
    return activity.getViewModel();
  }

  public static final MessageDialog access$getConfirmDialog(FontManageActivity activity) {
    return (MessageDialog) activity.confirmDialog$delegate.getValue();
  }

  private final FontManageAdapter getFontAdapter() {
    return (FontManageAdapter) this.fontAdapter$delegate.getValue();
  }

  private final LoadingDialog getProgressDialog() {
    return (LoadingDialog) this.progressDialog$delegate.getValue();
  }

  @Override
  public void initView() {
    com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
    Intrinsics.checkExpressionValueIsNotNull(immersionBar, "this");
    immersionBar.statusBarColor(R.color.primary_color);
    immersionBar.statusBarDarkFont(true);
    immersionBar.init();
    ToolbarRefreshBinding binding = this.getBinding();
    binding.setItem(this.getFontAdapter());
    // The toolbar becomes the action bar with an up arrow and no title, and its navigation click
    // is routed to BackClickListener.
    this.setSupportActionBar(binding.toolbar);
    androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
    }

    binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
    // LoadSir wraps refreshLayout so that the loading, error, empty and success pages replace its
    // content. The reload callback runs queryFontList again.
    this.loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
      @Override
      public final void onReload(View it) {
        FontManageActivity.access$getViewModel(FontManageActivity.this).queryFontList();
      }
    });
  }

  @Override
  public void initData() {
    // Starts the query only. Results come back solely through the fontState observer set in
    // initListeners.
    this.getViewModel().queryFontList();
  }

  @Override
  @SuppressLint({"NotifyDataSetChanged"})
  public void initListeners() {
    // The observer is tied to this activity's lifecycle. Every state it receives is handed to
    // handleUiState.
    this.getViewModel().getFontState().observe(this, state -> handleUiState(this, state));
  }

  /**
   * Each non-null or true field fires its own effect, and several can fire for one state. For
   * example, a state with loadMsg set and an empty fontSectionList shows the progress dialog and
   * the empty page together.
   */
  public static void handleUiState(FontManageActivity activity, FontManageUiState state) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    if (state.getLoadMsg() != null) {
      LoadingDialog progressDialog = activity.getProgressDialog();
      progressDialog.setMessage(state.getLoadMsg());
      progressDialog.show();
    } else if (activity.getProgressDialog().isShowing()) {
      activity.getProgressDialog().cancel();
    }

    // The tip dialog gets the message and an I-know button. Nothing in this method dismisses it on
    // later states.
    if (state.getErrorMsg() != null) {
      TipDialog dialog = (TipDialog) activity.messageDialog$delegate.getValue();
      dialog.setMessage(state.getErrorMsg());
      TipDialog.setConfirmButton$default(dialog, R.string.i_know, null, 2);
      dialog.show();
    }

    LoadService loadService;
    // Only the presence of loadViewMsg matters here; its text is never displayed.
    if (state.getLoadViewMsg() != null) {
      loadService = activity.loadService;
      if (loadService != null) {
        loadService.showCallback(LoadingCallback.class);
      }
    }

    if (state.getErrorViewMsg() != null) {
      String message = state.getErrorViewMsg();
      loadService = activity.loadService;
      if (loadService != null) {
        loadService.showCallback(ErrorCallback.class);
      }

      // After the switch to the error page, the message is written into that layout's tvMsg view.
      // Each lookup step is skipped silently if it returns null.
      LoadService layoutService = activity.loadService;
      if (layoutService != null) {
        FrameLayout frameLayout = layoutService.getLoadLayout();
        if (frameLayout != null) {
          TextView textView = (TextView) frameLayout.findViewById(R.id.tvMsg);
          if (textView != null) {
            textView.setText(message);
          }
        }
      }
    }

    // A null list leaves the page and adapter as they are. An empty list shows the empty page
    // without clearing the adapter. A non-empty list shows the content and replaces the adapter's
    // data.
    if (state.getFontSectionList() != null) {
      if (state.getFontSectionList().isEmpty()) {
        loadService = activity.loadService;
        if (loadService != null) {
          loadService.showCallback(EmptyCommonCallback.class);
        }
      } else {
        loadService = activity.loadService;
        if (loadService != null) {
          loadService.showSuccess();
        }

        activity.getFontAdapter().setList(state.getFontSectionList());
      }
    }

    // After a download or delete, the success text is set on the primary toast preset and the
    // whole adapter is redrawn, which is why initListeners suppresses the NotifyDataSetChanged
    // lint.
    if (state.getDownloadSuccess()) {
      ToastPresets toasts = ToastPresets.INSTANCE;
      toasts.setTextRes(toasts.getPrimaryToast(), R.string.download_success);
      activity.getFontAdapter().notifyDataSetChanged();
    }

    if (state.getDeleteSuccess()) {
      ToastPresets toasts = ToastPresets.INSTANCE;
      toasts.setTextRes(toasts.getPrimaryToast(), R.string.delete_success);
      activity.getFontAdapter().notifyDataSetChanged();
    }
  }
}
