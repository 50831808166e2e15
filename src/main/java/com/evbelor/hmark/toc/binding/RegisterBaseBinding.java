/*
 * Base binding for the registration form. It keeps the register button, the account, code and
 * password inputs, the avatar and four text views as public final fields. It declares setHandler
 * for a RegisterViewModel held in mHandler, and a subclass supplies every view through the
 * constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.widget.ClearEditText;
import com.evbelor.hmark.toc.widget.PasswordEditText;

public abstract class RegisterBaseBinding extends ViewDataBinding  {

    protected com.evbelor.hmark.toc.ui.register.RegisterViewModel mHandler;
    public final Button mBtnRegister;
    public final ClearEditText mEtAccount;
    public final EditText mEtCode;
    public final PasswordEditText mEtPassword;
    public final ImageView mIvAvatar;
    public final TextView mTvForget;
    public final TextView mTvLogin;
    public final TextView mTvProtocol;
    public final TextView mTvTitle;

    /**
     * The four kept TextView parameters share one type. A subclass that swapped mTvForget,
     * mTvLogin, mTvProtocol or mTvTitle would still compile but would put the wrong view in each
     * field.
     */
    protected RegisterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
         , Button mBtnRegister
         , ClearEditText mEtAccount
         , EditText mEtCode
         , PasswordEditText mEtPassword
         , Guideline mGlAvatar
         , ImageView mIvAvatar
         , LinearLayout mLlContent
         , TextView mTvForget
         , TextView mTvLogin
         , TextView mTvProtocol
         , TextView mTvTitle
    ) {
        // super must run first so the base class is set up with the root and field count before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtnRegister = mBtnRegister;
        this.mEtAccount = mEtAccount;
        this.mEtCode = mEtCode;
        this.mEtPassword = mEtPassword;
        this.mIvAvatar = mIvAvatar;
        this.mTvForget = mTvForget;
        this.mTvLogin = mTvLogin;
        this.mTvProtocol = mTvProtocol;
        this.mTvTitle = mTvTitle;
    }
    public abstract void setHandler(com.evbelor.hmark.toc.ui.register.RegisterViewModel Handler);
}
