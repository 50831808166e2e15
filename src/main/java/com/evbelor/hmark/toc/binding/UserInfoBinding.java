/*
 * Shows a user's profile from a view model built of observable fields: an intro string, a nickname
 * and default nickname, a birthday in milliseconds, a contact string and a gender code. The
 * constructor maps fifteen slots, gives fourteen views to the base class, keeps the root, and sets
 * the initial bit 0x80. Each observable is registered in a slot from 0 to 5, and its change sets
 * the matching bit from 0x1 to 0x20; replacing the view model sets 0x40. executeBindings snapshots
 * and clears the mask, reads each observable group whose own bit, 0x40 or 0x80 is dirty, and
 * writes formatted text to the value views.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.ui.modify.userinfo.ModifyUserInfoViewModel;
import com.evbelor.lib.mvvm.observable.IntObservable;
import com.evbelor.lib.mvvm.observable.LongObservable;
import com.evbelor.lib.mvvm.observable.StringObservable;

import java.util.Date;

public class UserInfoBinding extends UserInfoBindingBase {

    /**
     * Maps the ids of views without binding expressions to slots 6 to 14.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();
    private final ConstraintLayout rootLayout;


    /**
     * Starts at -1, so every bit reads as dirty until the constructor sets it to 0x80.
     */
    private long dirtyFlags = -1l;

    static {
        idToIndex.put(R.id.tbTitle, 6);
        idToIndex.put(R.id.tvCenterTitle, 7);
        idToIndex.put(R.id.ivHead, 8);
        idToIndex.put(R.id.llNickName, 9);
        idToIndex.put(R.id.llSex, 10);
        idToIndex.put(R.id.llBirthDay, 11);
        idToIndex.put(R.id.llId, 12);
        idToIndex.put(R.id.llSignature, 13);
        idToIndex.put(R.id.btnSave, 14);
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, idToIndex));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 local fields matches registration slots 0 to 5 in executeBindings.
        super(bindingComponent, root, 6,
                (Button) bindings[14],
                (ShapeableImageView) bindings[8],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[13],
                (Toolbar) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvNickNameValue.setTag(null);
        this.tvNameValue.setTag(null);
        this.tvGenderValue.setTag(null);
        this.tvBirthdayValue.setTag(null);
        this.tvPhoneValue.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x80 is in every mask (0xc1, 0xc6, 0xc8, 0xd0 and 0xe0), so the first pass reads
            // all six observables and writes every value view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * 将发生变化的数据写入对应的控件
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.userInfoModel == variableId) {
            setUserInfoModel((ModifyUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags0;
        synchronized (this) {
            dirtyFlags0 = dirtyFlags;
            dirtyFlags = 0L;
        }
        ModifyUserInfoViewModel viewModel = mViewModel;
        String viewModelIntroFieldIntroGet = null;
        String viewModelNickNameFieldNickNameNickNameRPhoneGet = null;
        String viewModelNickNameFieldNickNamePhone = null;
        String viewModelContactFieldSignatureGet = null;
        int viewModelGenderFieldGender = 0;
        long viewModelBirthdayFieldBirthday = 0;
        StringObservable viewModelNickNameField = null;
        StringObservable viewModelDefaultNickNameField = null;

        StringObservable viewModelIntroField = null;
        //////////////////////////////////////////////////////////////////////////////////////////////// 更新 IntroField

        // 第0位：IntroField 有变化，更新 tvNameValue
        if ((dirtyFlags0 & 0xc1L) != 0L) {
            viewModelIntroField = viewModel != null ? viewModel.getIntroField() : null;
            updateRegistration(0, viewModelIntroField);
            viewModelIntroFieldIntroGet = viewModelIntroField != null ? viewModelIntroField.get()
                    : null;
        }
        //////////////////////////////////////////////////////////////////////////////////////////////// 更新 NickNameField、DefaultNickNameField

        // 第1、2位：NickName、Phone 有变化，更新 tvGenderValue（昵称为空时显示手机号）
        if ((dirtyFlags0 & 0xc6L) != 0L) {
            // Both fields are read together because the shown nickname falls back to the default
            // one, so a change in either must recompute the text.
            viewModelNickNameField = viewModel != null ? viewModel.getNickNameField() : null;
            viewModelDefaultNickNameField = viewModel != null ? viewModel.getDefaultNickNameField()
                    : null;
            updateRegistration(1, viewModelNickNameField);
            updateRegistration(2, viewModelDefaultNickNameField);
            viewModelNickNameFieldNickNamePhone = viewModelNickNameField != null ? viewModelNickNameField.get()
                    : null;
            viewModelNickNameFieldNickNameNickNameRPhoneGet = viewModelDefaultNickNameField != null ? viewModelDefaultNickNameField.get()
                    : null;
        }
        //////////////////////////////////////////////////////////////////////////////////////////////// 更新 BirthdayField

        // 第3位：BirthDay 有变化，更新 tvCenterTitle
        if ((dirtyFlags0 & 0xc8L) != 0L) {
            LongObservable viewModelBirthdayField = viewModel != null ? viewModel.getBirthdayField() : null;
            updateRegistration(3, viewModelBirthdayField);
            Long viewModelBirthdayFieldValue = viewModelBirthdayField != null ? viewModelBirthdayField.get() : null;
            // A null observable or null value becomes 0, which the text step treats as no birthday
            // set.
            viewModelBirthdayFieldBirthday = viewModelBirthdayFieldValue != null ? viewModelBirthdayFieldValue : 0L;
        }
        //////////////////////////////////////////////////////////////////////////////////////////////// 更新 ContactField

        // 第4位：Signature 有变化，更新 tvPhoneValue
        if ((dirtyFlags0 & 0xd0L) != 0L) {
            StringObservable viewModelContactField = viewModel != null ? viewModel.getContactField() : null;
            updateRegistration(4, viewModelContactField);
            viewModelContactFieldSignatureGet = viewModelContactField != null ? viewModelContactField.get()
                    : null;
        }
        //////////////////////////////////////////////////////////////////////////////////////////////// 更新 GenderField

        // 第5位：Gender 有变化，更新 tvBirthdayValue
        if ((dirtyFlags0 & 0xe0L) != 0L) {
            IntObservable viewModelGenderField = viewModel != null ? viewModel.getGenderField() : null;
            updateRegistration(5, viewModelGenderField);
            Integer viewModelGenderFieldGenderGet = viewModelGenderField != null ? viewModelGenderField.get() : null;
            // Unboxing maps null to 0, which falls to the please_select branch below.
            viewModelGenderFieldGender = ViewDataBinding.safeUnbox(viewModelGenderFieldGenderGet);
        }
        // Each write repeats the mask of its read, so a view is updated only when its value was
        // just recomputed rather than with the local defaults.
        if ((dirtyFlags0 & 0xe0L) != 0L) {
            // Code 1 shows sex_male and 2 shows sex_female. Any other value, including 0 from
            // null, shows please_select; setText takes the resource id directly.
            tvGenderValue.setText(viewModelGenderFieldGender == 1 ? R.string.sex_male : (viewModelGenderFieldGender == 2 ? R.string.sex_female : R.string.please_select));
        }
        if ((dirtyFlags0 & 0xc8L) != 0L) {
            // A value of 0 shows please_select. Any other value is read as epoch milliseconds and
            // formatted by TimeUtils with the pattern yyyy-MM-dd.
            tvBirthdayValue.setText(viewModelBirthdayFieldBirthday == 0 ? tvBirthdayValue.getContext().getString(R.string.please_select) : TimeUtils.date2String(new Date(viewModelBirthdayFieldBirthday), "yyyy-MM-dd"));
        }
        if ((dirtyFlags0 & 0xd0L) != 0L) {
            // An empty contact string shows say_something, otherwise the string itself. length()
            // is called on the read value, so it must be non-null here.
            tvPhoneValue.setText(viewModelContactFieldSignatureGet.length() == 0 ? this.tvPhoneValue.getContext().getString(R.string.say_something) : viewModelContactFieldSignatureGet);
        }
        if ((dirtyFlags0 & 0xc6L) != 0L) {
            // An empty nickname falls back to the default nickname; for example, "" with default
            // "abc" shows "abc". The nickname must be non-null, since length() is called on it.
            tvNickNameValue.setText(viewModelNickNameFieldNickNamePhone.length() == 0 ? viewModelNickNameFieldNickNameNickNameRPhoneGet : viewModelNickNameFieldNickNamePhone);
        }
        if ((dirtyFlags0 & 0xc1L) != 0L) {
            tvNameValue.setText(viewModelIntroFieldIntroGet);
        }
    }

    /**
     * @return true if any binding is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 被观察的字段发生变化时，标记对应的 dirtyFlags 位
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 intro, 1 nickname, 2 default nickname, 3
        // birthday, 4 contact, 5 gender.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIntroField((StringObservable) object, fieldId); // viewModel的对应属性发生更新时，会触发相应的onChange回调
            }
            case 1: {
                return onChangeViewModelNickNameField((StringObservable) object, fieldId);
            }
            case 2: {
                return onChangeViewModelDefaultNickNameField((StringObservable) object, fieldId);
            }
            case 3: {
                return onChangeViewModelBirthdayField((LongObservable) object, fieldId);
            }
            case 4: {
                return onChangeViewModelContactField((StringObservable) object, fieldId);
            }
            case 5: {
                return onChangeViewModelGenderField((IntObservable) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIntroField(StringObservable viewModelIntroField, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Returning true lets
        // the runtime request a rebind; the other five handlers follow the same rule with bits 0x2
        // to 0x20.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNickNameField(StringObservable viewModelNickNameField,
                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDefaultNickNameField(
            StringObservable viewModelDefaultNickNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBirthdayField(LongObservable viewModelBirthdayField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 is in mask 0xc8, so only the birthday read and the birthday text rerun.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContactField(StringObservable viewModelContactField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGenderField(IntObservable viewModelGenderField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 is in mask 0xe0, so only the gender read and the gender text rerun.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUserInfoModel(ModifyUserInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is in all five masks, so a new model re-reads and re-registers all six
            // observables on the next pass.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.userInfoModel);
        requestRebind();
    }

}
