/*
 * Receives the image picked in the gallery that ModifyUserInfoActivity opens. It shows the image
 * in the avatar view straight away and records the file's local path on the activity, so the later
 * change check and save both use the new file.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo;

import android.widget.ImageView;

import coil.request.ImageRequest;

import com.evbelor.hmark.toc.binding.UserInfoBindingBase;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import coil.Coil;

import kotlin.collections.CollectionsKt;

import HPRTAndroidSDK.BindingAdapters;

import java.io.File;
import java.util.List;

public final class AvatarResultListener implements OnResultCallbackListener {
  final ModifyUserInfoActivity activity;

  @Override // * 根据 `OnResultCallbackListener` 接口的 `onResult()` 多态重写的方法
  public void onResult(List result) {
    ModifyUserInfoActivity modifyUserInfoActivity = this.activity;
    // Only the first picked item is used; CollectionsKt.first throws if the result list is empty.
    String path = BindingAdapters.getLocalMediaPath((LocalMedia) CollectionsKt.first(result));
    ImageView imageView = ((UserInfoBindingBase) this.activity.getBinding()).ivHead;
    // placeholder and error drawable
    Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(new File(path)).target(imageView).placeholder(2131230842).error(2131230842).build());
    // Stored after the load is queued; isDataChanged then compares this path with the user's
    // headPic, and save receives it.
    ModifyUserInfoActivity.access$setAvatarPath$p(modifyUserInfoActivity, path);
  }

  // * 根据 `OnResultCallbackListener` 接口的 `onCancel()` 多态重写的方法
  @Override
  public void onCancel() {
  }

  AvatarResultListener(ModifyUserInfoActivity $this) {
    this.activity = $this;
  }
}
