/*
 * Edit screen for the stored user's profile. It fills view-model fields from the app-wide user
 * LiveData and lets each row change one field through a popup, the image picker or a child screen,
 * while it tracks the avatar path itself. isDataChanged compares the edits with the stored user
 * and decides whether confirm or back leads to a save or an exit prompt. Save progress and results
 * come back as ModifyUserInfoUiState through the view model's LiveData, which drives the dialogs
 * and the toast.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo;

import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.UserInfoBindingBase;
import com.evbelor.hmark.toc.config.CoilImageEngine;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.TypeSelectItem;
import com.evbelor.hmark.toc.model.entity.UserEntity;
import com.evbelor.hmark.toc.widget.ConfirmDialog;
import com.evbelor.hmark.toc.widget.DatePickerPopup;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.TypeSelectPopup;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.observable.StringObservable;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import coil.request.ImageRequest;

import coil.Coil;
import coil.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Route(path = "/App/ModifyUserInfo")
public final class ModifyUserInfoActivity extends BaseVBActivity<UserInfoBindingBase> {
  public static final int DEFAULT_CODE = 0;

  /**
   * Avatar source: it is reset to the user's headPic on each user update and replaced by a picked
   * file path. It is the value passed to save, with null sent as an empty string.
   */
  private String avatarPath;

  /**
   * Each dialog and helper below is built on first access and then reused. The two ConfirmDialog
   * instances stay separate, so the error message and the exit prompt keep their own setup.
   */
  private final Lazy messageDialog$delegate = LazyKt.lazy(() -> new ConfirmDialog(this));

  private final Lazy exitConfirmDialog$delegate = LazyKt.lazy(() -> new ConfirmDialog(this));

  private final Lazy loadingDialog$delegate = LazyKt.lazy(() -> new LoadingDialog(this));

  private final Lazy imageEngine$delegate = LazyKt.lazy(ImageEngineFactory.INSTANCE);

  private final Lazy animationStyle$delegate = LazyKt.lazy(WindowAnimationFactory.INSTANCE);

  /**
   * Gender options in popup order: male maps to 1 and female to 2, the numbers stored in
   * genderField and compared with user.getSex().
   */
  private final Lazy sexItems$delegate = LazyKt.lazy(() -> {
    TypeSelectItem[] items = new TypeSelectItem[2];
    String male = getString(R.string.sex_male);
    Integer maleValue = 1;
    items[0] = new TypeSelectItem<>(male, maleValue);
    String female = getString(R.string.sex_female);
    Integer femaleValue = 2;
    items[1] = new TypeSelectItem<>(female, femaleValue);
    return CollectionsKt.listOf(items);
  });

  private final Lazy sexPopup$delegate = LazyKt.lazy(() -> new TypeSelectPopup<>(this, new SexSelectListener(this)));

  private final Lazy datePopup$delegate = LazyKt.lazy(() -> new DatePickerPopup(this, new BirthdaySelectListener(this)));

  /**
   * NONE mode does no locking, so the first read must not race with another thread.
   */
  private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
      new LazyViewModelProvider(this, null, new ViewModelOwnerFactory(this), null));

  private final ModifyUserInfoViewModel getViewModel() {
    return (ModifyUserInfoViewModel) this.viewModel$delegate.getValue();
  }

  private final LoadingDialog getLoadingDialog() {
    return (LoadingDialog) this.loadingDialog$delegate.getValue();
  }

  /**
   * Returns true at the first difference, checked in the order avatar, nickname, gender, birthday,
   * signature; the signature is held in contactField. Example: avatarPath and headPic both
   * "a.png", the same nickname, user sex 1 but genderField 2 gives true at the gender test.
   */
  private final boolean isDataChanged() {
    UserEntity user = (UserEntity) App.getUserLiveData().getValue();
    return !Intrinsics.areEqual(avatarPath, user == null ? null : user.getHeadPic()) || !Intrinsics.areEqual(user == null ? null : user.getUserName(), getViewModel().getNickNameField().get()) || user.getSex() != getViewModel().getGenderField().get().intValue() || user.getBirthday() != getViewModel().getBirthdayField().get().longValue() || !Intrinsics.areEqual(user.getSignature(), getViewModel().getContactField().get());
  }

  /**
   * Each of the three state parts is handled on its own, so one state can show the loading dialog,
   * an error dialog and the success toast together.
   */
  public static void onUiStateChanged(ModifyUserInfoActivity this$0, ModifyUserInfoUiState state) {
    if (state.getLoadMsg() != null) {
      LoadingDialog loadingDialog = this$0.getLoadingDialog();
      loadingDialog.setMessage(state.getLoadMsg());
      loadingDialog.show();
    } else if (this$0.getLoadingDialog().isShowing()) {
      this$0.getLoadingDialog().cancel();
    }
    if (state.getErrorMsg() != null) {
      ConfirmDialog messageDialog = (ConfirmDialog) this$0.messageDialog$delegate.getValue();
      messageDialog.setMessage(state.getErrorMsg());
      ConfirmDialog.setPositiveButton$default(messageDialog, R.string.i_know, null, 2);
      messageDialog.show();
    }
    if (state.getCommitSuccess()) {
      ToastPresets toastPresets = ToastPresets.INSTANCE;
      toastPresets.setTextRes(toastPresets.getPrimaryToast(), R.string.modify_user_save_success);
    }
  }

  /**
   * A null user leaves every field as it is.
   */
  public static void onUserChanged(ModifyUserInfoActivity this$0, UserEntity user) {
    if (user != null) {
      UserInfoBindingBase binding = (UserInfoBindingBase) this$0.getBinding();
      // Resetting avatarPath to the stored headPic makes the avatar count as unchanged until a new
      // image is picked.
      this$0.avatarPath = user.getHeadPic();
      ImageView ivHead = binding.ivHead;
      String headPic = user.getHeadPic();
      ImageLoader imageLoader = Coil.imageLoader(ivHead.getContext());
      ImageRequest.Builder builder = new ImageRequest.Builder(ivHead.getContext());
      builder.data(headPic);
      builder.target(ivHead);
      // placeholder and error drawable
      builder.placeholder(2131230842);
      builder.error(2131230842);
      imageLoader.enqueue(builder.build());
      this$0.getViewModel().getNickNameField().set(user.getUserName());
      // introField gets the phone-or-email value and defaultNickNameField gets the phone; neither
      // is part of the change check.
      this$0.getViewModel().getIntroField().set(user.getPhoneOrEmail());
      this$0.getViewModel().getDefaultNickNameField().set(user.getPhone());
      this$0.getViewModel().getGenderField().set(user.getSex());
      this$0.getViewModel().getBirthdayField().set(user.getBirthday());
      this$0.getViewModel().getContactField().set(user.getSignature());
    }
  }

  /**
   * Static helpers that let the separate listener and lambda classes reach this activity's lazy
   * members and private state.
   */
  public static final DatePickerPopup access$getDatePopup(ModifyUserInfoActivity activity) {
    return (DatePickerPopup) activity.datePopup$delegate.getValue();
  }

  public static final List access$getSexItems(ModifyUserInfoActivity activity) {
    return (List) activity.sexItems$delegate.getValue();
  }

  public static final TypeSelectPopup access$getSexPopup(ModifyUserInfoActivity activity) {
    return (TypeSelectPopup) activity.sexPopup$delegate.getValue();
  }

  /**
   * Opens the gallery for images only, with square cropping and the lazily built engine and
   * animation style; the picked item arrives in AvatarResultListener.
   */
  public static final void access$chooseHeadImage(ModifyUserInfoActivity activity) {
    PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
        .imageEngine((CoilImageEngine) activity.imageEngine$delegate.getValue()).selectionMode(1).isEnableCrop(true)
        .withAspectRatio(1, 1).theme(R.style.PictureSelectorTheme)
        .setPictureWindowAnimationStyle((PictureWindowAnimationStyle) activity.animationStyle$delegate.getValue())
        .isAndroidQTransform(true).forResult(new AvatarResultListener(activity));
  }

  @Override
  public void onBackPressed() {
    // With unsaved edits, back is intercepted. Exit leaves through the parent handler, which skips
    // this check. Save starts a save with avatarPath, or an empty string, and does not itself
    // close the screen.
    if (isDataChanged()) {
      ConfirmDialog exitConfirmDialog = (ConfirmDialog) this.exitConfirmDialog$delegate.getValue();
      exitConfirmDialog.setTitleRes(R.string.modify_user_whether_exit_without_save);
      exitConfirmDialog.setNegativeButton(R.string.exit, () -> {
        super$onBackPressed();
        return Unit.INSTANCE;
      });
      exitConfirmDialog.setPositiveButton(R.string.save, () -> {
        String path = avatarPath;
        getViewModel().save(path == null ? "" : path);
        return Unit.INSTANCE;
      });
      exitConfirmDialog.show();
      // Returning here keeps the default back handling from closing the screen while the prompt is
      // open.
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void initListeners() {
    // Both observers are bound to this activity's lifecycle, so they get updates only while it is
    // active and are removed when it is destroyed.
    App.getUserLiveData().observe(this, user -> onUserChanged(this, (UserEntity) user));
    getViewModel().getStateLiveData().observe(this, state -> onUiStateChanged(this, (ModifyUserInfoUiState) state));
  }

  @Override
  public void initView() {
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.statusBarColor(R.color.primary_color);
    immersionBar.statusBarDarkFont(true);
    immersionBar.init();
    UserInfoBindingBase binding = (UserInfoBindingBase) getBinding();
    binding.setUserInfoModel(getViewModel());
    setSupportActionBar(binding.tbTitle);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      supportActionBar.setDisplayShowTitleEnabled(false);
    }
    binding.tbTitle.setNavigationOnClickListener(new BackClickListener(this));
    // Nickname and signature are edited in child screens opened for a result. The request codes
    // 9010 and 12850 must match the ones onActivityResult checks, and the current value goes along
    // under the same extra key the result is read from.
    ViewClickUtil.singleClick(binding.llNickName, 0L, false, it -> {
      ARouter.getInstance().build("/App/ModifyNickName")
          .withString("nickName", getViewModel().getNickNameField().get())
          .navigation(this, 9010);
      return Unit.INSTANCE;
    }, 3);
    ViewClickUtil.singleClick(binding.llSignature, 0L, false, it -> {
      ARouter.getInstance().build("/App/ModifySignature")
          .withString("signature", getViewModel().getContactField().get())
          .navigation(this, 12850);
      return Unit.INSTANCE;
    }, 3);
    // The name row copies the displayed name instead of opening an editor.
    ViewClickUtil.singleClick(binding.llName, 0L, false, new ClipboardCopyListener(binding), 3);
    ViewClickUtil.singleClick(binding.llGender, 0L, false, it -> {
      TypeSelectPopup popup = access$getSexPopup(this);
      popup.setItems(access$getSexItems(this));
      popup.showPopupWindow();
      return Unit.INSTANCE;
    }, 3);
    ViewClickUtil.singleClick(binding.llBirthday, 0L, false, it -> {
      access$getDatePopup(this).showPopup();
      return Unit.INSTANCE;
    }, 3);
    ViewClickUtil.singleClick(binding.ivHead, 0L, false, it -> {
      access$chooseHeadImage(this);
      return Unit.INSTANCE;
    }, 3);
    // Only a real change calls save; with nothing changed, the success toast is shown directly and
    // the view model is not called.
    ViewClickUtil.singleClick(binding.btnConfirm, 0L, false, it -> {
      if (isDataChanged()) {
        String path = avatarPath;
        getViewModel().save(path == null ? "" : path);
      } else {
        ToastPresets toastPresets = ToastPresets.INSTANCE;
        toastPresets.setTextRes(toastPresets.getPrimaryToast(), R.string.modify_user_save_success);
      }
      return Unit.INSTANCE;
    }, 3);
  }

  @Override
  public void initData() {
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 is Activity.RESULT_OK, so a cancelled child screen changes nothing.
    if (resultCode == -1) {
      String value = "";
      StringObservable target;
      // Code 9010 writes the nickName extra into nickNameField, and 12850 writes the signature
      // extra into contactField; any other code returns early. A missing intent or extra writes an
      // empty string: for example, 12850 with no signature extra clears contactField.
      if (requestCode != 9010) {
        if (requestCode != 12850) {
          return;
        }
        target = getViewModel().getContactField();
        if (data != null) {
          String stringExtra = data.getStringExtra("signature");
          if (stringExtra != null) {
            value = stringExtra;
          }
        }
      } else {
        target = getViewModel().getNickNameField();
        if (data != null) {
          String stringExtra2 = data.getStringExtra("nickName");
          if (stringExtra2 != null) {
            value = stringExtra2;
          }
        }
      }
      target.set(value);
    }
  }

  public static final String access$getAvatarPath$p(ModifyUserInfoActivity $this) {
    return $this.avatarPath;
  }

  public static final ModifyUserInfoViewModel access$getViewModel(ModifyUserInfoActivity $this) {
    return $this.getViewModel();
  }

  public static final boolean access$isDataChanged(ModifyUserInfoActivity $this) {
    return $this.isDataChanged();
  }

  public static final void access$superOnBackPressed(ModifyUserInfoActivity $this) {
    $this.super$onBackPressed();
  }

  public static final void access$setAvatarPath$p(ModifyUserInfoActivity $this, String avatarPath) {
    $this.avatarPath = avatarPath;
  }

  public ModifyUserInfoActivity() {
    super(R.layout.modify_user_info_activity);
  }

  /**
   * Reaches the parent onBackPressed directly, so the exit button leaves without repeating the
   * unsaved-change check.
   */
  private void super$onBackPressed() {
    super.onBackPressed();
  }
}
