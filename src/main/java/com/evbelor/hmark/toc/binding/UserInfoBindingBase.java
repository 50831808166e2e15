/*
 * Holds the user info screen's views as public final fields, set once by the protected constructor
 * from views that a subclass maps. These are a confirm button, the avatar, five row layouts, a
 * toolbar and six text views. The one variable, a ModifyUserInfoViewModel, arrives through the
 * abstract setUserInfoModel, and mViewModel is the protected field where a subclass can keep it.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelor.hmark.toc.ui.modify.userinfo.ModifyUserInfoViewModel;

/**
 * Base binding for the user info screen: the avatar and one row per property (nick name, gender,
 * birthday, id, signature), each showing its value from the view model.
 */
public abstract class UserInfoBindingBase extends ViewDataBinding {

    public final Button btnConfirm;

    public final ShapeableImageView ivHead;

    public final LinearLayout llBirthday;

    public final LinearLayout llName;

    public final LinearLayout llNickName;

    public final LinearLayout llGender;

    public final LinearLayout llSignature;

    public final Toolbar tbTitle;

    public final TextView tvBirthdayValue;

    public final TextView tvCenterTitle;

    public final TextView tvNameValue;

    public final TextView tvNickNameValue;

    public final TextView tvGenderValue;

    public final TextView tvPhoneValue;

    /**
     * The field is protected so that subclass binding passes can read it; nothing in this class
     * writes it.
     */
    protected ModifyUserInfoViewModel mViewModel;

    /**
     * The five LinearLayout and six TextView parameters come in a fixed order, so a subclass must
     * pass them in exactly this sequence. Swapping two of the same type compiles, yet it puts a
     * view in the wrong row's field.
     */
    protected UserInfoBindingBase(Object bindingComponent, View root, int localFieldCount, Button btnConfirm,
                                  ShapeableImageView ivHead, LinearLayout llBirthday, LinearLayout llName,
                                  LinearLayout llNickName, LinearLayout llGender, LinearLayout llSignature,
                                  Toolbar tbTitle, TextView tvBirthdayValue, TextView tvCenterTitle,
                                  TextView tvNameValue, TextView tvNickNameValue, TextView tvGenderValue,
                                  TextView tvPhoneValue) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivHead = ivHead;
        this.llBirthday = llBirthday;
        this.llName = llName;
        this.llNickName = llNickName;
        this.llGender = llGender;
        this.llSignature = llSignature;
        this.tbTitle = tbTitle;
        this.tvBirthdayValue = tvBirthdayValue;
        this.tvCenterTitle = tvCenterTitle;
        this.tvNameValue = tvNameValue;
        this.tvNickNameValue = tvNickNameValue;
        this.tvGenderValue = tvGenderValue;
        this.tvPhoneValue = tvPhoneValue;
    }

    public abstract void setUserInfoModel(ModifyUserInfoViewModel userInfoModel);
}
