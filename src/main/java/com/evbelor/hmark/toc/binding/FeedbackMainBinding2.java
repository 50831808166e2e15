/*
 * Binds the feedback form to a FeedbackMainViewModel and an ImageContentAdapter. Eight view-model
 * observables each own a registration slot 0 to 7 and the matching dirty bit 0x1 to 0x80;
 * viewModel uses 0x100, feedbackItem 0x200, and a full refresh 0x400. onFieldChange and the
 * setters set bits and request a rebind. executeBindings takes the bits, re-reads only the
 * observables whose own bit, the viewModel bit or the refresh bit is set, then updates only the
 * views fed by them. The three InverseBindingListeners, attached on a full refresh, copy the
 * checkbox state and two text fields back into the view model, making those fields two-way.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.ImageContentAdapter;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FeedbackScenes;
import com.evbelor.hmark.toc.model.bean.FeedbackType;
import com.evbelor.hmark.toc.ui.feedback.main.FeedbackMainViewModel;
import com.evbelor.hmark.toc.widget.ClearEditText;
import com.evbelor.lib.mvvm.observable.BooleanObservable;
import com.evbelor.lib.mvvm.observable.StringObservable;

public class FeedbackMainBinding2 extends FeedbackMainBinding {

    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewIndexMap;

    // two-way binding listeners that write the view state back to the view model
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Runs when the checkbox changes; the new state is stored in the view model's anonymous
        // observable.
        @Override
        public void onChange() {
            boolean hasAnonymous = checkBox.isChecked();
            FeedbackMainViewModel viewModel = FeedbackMainBinding2.this.viewModel;
            boolean hasViewModel = viewModel != null;
            // If there is no view model yet, or it returns a null observable, the user's change is
            // not stored anywhere.
            if (hasViewModel) {
                BooleanObservable viewModelBoolean = viewModel.getAnonymous();
                boolean hasAnonObject = viewModelBoolean != null;
                if (hasAnonObject) {
                    viewModelBoolean.set(hasAnonymous);
                }
            }
        }
    };
    /**
     * Copies inputEdit's text into the view model's contact observable on each text change.
     */
    private InverseBindingListener inputTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString converts the edit field's text to a String for the observable.
            String editTxt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            FeedbackMainViewModel viewModel = FeedbackMainBinding2.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                StringObservable stringObservable = viewModel.getContact();
                boolean hasObject = stringObservable != null;
                if (hasObject) {
                    stringObservable.set(editTxt);
                }
            }
        }
    };
    /**
     * Copies editText's text into the view model's content observable, which in turn drives the
     * length counter in executeBindings.
     */
    private InverseBindingListener inputContentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTxt = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            FeedbackMainViewModel viewModel = FeedbackMainBinding2.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                StringObservable stringObservable = viewModel.getContent();
                boolean hasObject = stringObservable != null;
                if (hasObject) {
                    stringObservable.set(editTxt);
                }
            }
        }
    };

    // dirty bits of the pending bindings
    private long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();

        // Slots 12 to 20 are views that only need to be located by id; slots 1 to 11 are found by
        // their binding tags, and slot 0 is the root.
        viewIndexMap.put(R.id.tbTitle, 12);
        viewIndexMap.put(R.id.tvCenterTitle, 13);
        viewIndexMap.put(R.id.scrollView, 14);
        viewIndexMap.put(R.id.llTypeLabel, 15);
        viewIndexMap.put(R.id.llScenesLabel, 16);
        viewIndexMap.put(R.id.llPrinterModelLabel, 17);
        viewIndexMap.put(R.id.llDescribeLabel, 18);
        viewIndexMap.put(R.id.tvImage, 19);
        viewIndexMap.put(R.id.flImageArea, 20);
    }

    private final LinearLayout rootLayout;
    private final TextView countText;

    public FeedbackMainBinding2(DataBindingComponent component, View view) {
        // 21 slots: the root plus slots 1 to 20.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, viewIndexMap));
    }

    private FeedbackMainBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // 8 is the number of observable registration slots, matching indices 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(component, view, 8
                , (Button) bindings[11], (CheckBox) bindings[10], (ClearEditText) bindings[9], (EditText) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (FrameLayout) bindings[20], (ImageView) bindings[1], (LinearLayout) bindings[18]
                , (LinearLayout) bindings[17], (LinearLayout) bindings[16], (LinearLayout) bindings[15], (RecyclerView) bindings[7], (NestedScrollView) bindings[14], (Toolbar) bindings[12], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[19]
                , (TextView) bindings[3]);

        submitButton.setTag(null);
        checkBox.setTag(null);
        inputEdit.setTag(null);
        editText.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        imageView.setTag(null);
        // The root and the count text view at slot 5 are not superclass parameters, so this class
        // keeps them itself.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        countText = (TextView) bindings[5];
        countText.setTag(null);
        recyclerView.setTag(null);
        footerText.setTag(null);
        counterText.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x400 is the full-refresh bit; the first pass therefore reads every observable and
            // attaches the three listeners.
            this.dirtyFlags = 0x400L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.feedbackItem == variableId) {
            setFeedbackItem((ImageContentAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FeedbackMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Each view-model block below tests its own bit together with 0x500, which is the
        // viewModel bit 0x100 plus the refresh bit 0x400, so a new view model or a refresh
        // re-reads everything.
        long flags = 0;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        FeedbackMainViewModel viewModel = this.viewModel;
        ImageContentAdapter feedbackItem = this.feedbackItem;

        boolean isDomestic = false;
        boolean notDomestic = false;
        boolean hasAnonymous = false;
        boolean submitEnabled = false;
        String content = null;
        String contentLength = null;
        String typeName = null;
        String sceneName = null;
        String mobileText = null;
        String modelText = null;

        // 0x5ff covers the eight observable bits plus 0x100 and 0x400; 0x200 is left out because a
        // new feedbackItem needs no view-model reads.
        if ((flags & 0x5ffL) != 0) {
            // Example: if only the domestic observable changed, the flags are 0x1, so this block
            // runs and the seven others are skipped.
            if ((flags & 0x501L) != 0) {
                BooleanObservable domesticCode = null;
                if (viewModel != null) {
                    domesticCode = viewModel.getDomestic();
                }

                // register the observable so its changes mark this binding dirty
                updateRegistration(0, domesticCode);

                Boolean domestic = null;
                if (domesticCode != null) {
                    domestic = domesticCode.get();
                }
                // A null observable or null value unboxes to false, so isDomestic is false and
                // notDomestic is true until the view model supplies a value.
                isDomestic = ViewDataBinding.safeUnbox(domestic);
                notDomestic = ViewDataBinding.safeUnbox(!isDomestic);
            }
            if ((flags & 0x502L) != 0) {
                BooleanObservable anonymousCode = null;
                if (viewModel != null) {
                    anonymousCode = viewModel.getAnonymous();
                }

                // Registering with a different object, such as the observable of a new view model,
                // moves slot 1's listener to that object.
                updateRegistration(1, anonymousCode);

                Boolean anonymous = null;
                if (anonymousCode != null) {
                    anonymous = anonymousCode.get();
                }
                hasAnonymous = ViewDataBinding.safeUnbox(anonymous);
            }
            if ((flags & 0x504L) != 0) {
                StringObservable contentObservable = null;
                if (viewModel != null) {
                    contentObservable = viewModel.getContent();
                }

                updateRegistration(2, contentObservable);

                if (contentObservable != null) {
                    content = contentObservable.get();
                }
                // The length is shown as text, for example "5" for "hello", and "0" when the
                // content is null.
                contentLength = String.valueOf((content != null ? content.length() : 0));
            }
            if ((flags & 0x508L) != 0) {
                ObservableField<FeedbackType> type = null;
                if (viewModel != null) {
                    type = viewModel.getTypes();
                }

                updateRegistration(3, type);

                FeedbackType typeFeedback = null;
                if (type != null) {
                    typeFeedback = type.get();
                }
                if (typeFeedback != null) {
                    // typeName stays null when the view model, the field, or its value is null,
                    // which blanks subtitleText.
                    typeName = typeFeedback.getName();
                }
            }
            if ((flags & 0x510L) != 0) {
                ObservableBoolean inputStateCode = null;
                if (viewModel != null) {
                    inputStateCode = viewModel.getCanCommit();
                }

                updateRegistration(4, inputStateCode);

                if (inputStateCode != null) {
                    // The submit button stays disabled when no canCommit observable is available.
                    submitEnabled = inputStateCode.get();
                }
            }
            if ((flags & 0x520L) != 0) {
                ObservableField<FeedbackScenes> scenes = null;
                if (viewModel != null) {
                    scenes = viewModel.getScenes();
                }

                updateRegistration(5, scenes);

                FeedbackScenes sceneModel = null;
                if (scenes != null) {
                    sceneModel = scenes.get();
                }
                if (sceneModel != null) {
                    sceneName = sceneModel.getName();
                }
            }
            if ((flags & 0x540L) != 0) {
                StringObservable mobileStr = null;
                if (viewModel != null) {
                    mobileStr = viewModel.getContact();
                }

                updateRegistration(6, mobileStr);

                if (mobileStr != null) {
                    mobileText = mobileStr.get();
                }
            }
            if ((flags & 0x580L) != 0) {
                StringObservable model = null;
                if (viewModel != null) {
                    model = viewModel.getPrinterModel();
                }

                updateRegistration(7, model);

                if (model != null) {
                    modelText = model.get();
                }
            }
        }

        // The view updates reuse the same masks, so each view is touched only when its source
        // value may have changed.
        if ((flags & 0x510L) != 0) {
            submitButton.setEnabled(submitEnabled);
        }
        if ((flags & 0x502L) != 0) {
            boolean checkBoxValue = checkBox.isChecked();
            // The state is set only when it differs, to avoid a change event that checkedListener
            // would write back to the view model.
            if (checkBoxValue != hasAnonymous) {
                checkBox.setChecked(hasAnonymous);
            }
        }
        if ((flags & 0x400L) != 0) {
            // The listeners are attached only on a full-refresh pass, so ordinary rebinds do not
            // re-attach them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, inputTitleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(editText, null, null, null, inputContentListener);
        }
        if ((flags & 0x501L) != 0) {
            // inputEdit and footerText show for non-domestic users and imageView shows for
            // domestic ones; the three always switch together because they share the 0x501 mask.
            HPRTAndroidSDK.BindingAdapters.setVisible(inputEdit, notDomestic);
            HPRTAndroidSDK.BindingAdapters.setVisible(imageView, isDomestic);
            HPRTAndroidSDK.BindingAdapters.setVisible(footerText, notDomestic);
        }
        if ((flags & 0x540L) != 0) {
            // The library setText leaves the view alone when the text is unchanged, so echoing
            // back a value that came from inputTitleListener does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(inputEdit, mobileText);
        }
        if ((flags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(editText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, contentLength);
        }
        if ((flags & 0x580L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, modelText);
        }
        if ((flags & 0x508L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, typeName);
        }
        // 0x600 is the feedbackItem bit or a full refresh, so replacing the view model does not
        // reset the RecyclerView adapter.
        if ((flags & 0x600L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setAdapter(recyclerView, feedbackItem);
        }
        if ((flags & 0x520L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(counterText, sceneName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // marks the matching binding dirty when one of the observed fields changes
    @Override
    protected boolean onFieldChange(int bindingIndex, Object bindingVariable, int status) {
        // bindingIndex is the slot given to updateRegistration, and slot n sets dirty bit 1 << n;
        // for example, slot 5, the scenes field, sets 0x20.
        switch (bindingIndex) {
            case 0:
                BooleanObservable obj = (BooleanObservable) bindingVariable;
                // A status of 0 means the whole observable changed, as ObservableField.set reports
                // it; other property ids are ignored and the binding stays clean.
                if (status == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    // Returning true tells the base class to schedule a rebind.
                    return true;
                }

                return false;
            case 1:
                BooleanObservable anonymousModel = (BooleanObservable) bindingVariable;
                if (status == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }

                return false;
            case 2:
                StringObservable contentModel = (StringObservable) bindingVariable;
                if (status == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }

                return false;
            case 3:
                ObservableField<FeedbackType> type = (ObservableField<FeedbackType>) bindingVariable;
                if (status == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }

                return false;
            case 4:
                ObservableBoolean model = (ObservableBoolean) bindingVariable;
                if (status == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }

                return false;
            case 5:
                ObservableField<FeedbackScenes> choiceType = (ObservableField<FeedbackScenes>) bindingVariable;
                if (status == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }

                return false;
            case 6:
                StringObservable mobileStr = (StringObservable) bindingVariable;
                if (status == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }

                return false;
            case 7:
                StringObservable str = (StringObservable) bindingVariable;
                if (status == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }

                return false;
        }

        // Indices outside 0 to 7 are not registered by this class and never mark anything dirty.
        return false;
    }

    @Override
    public void setFeedbackItem(ImageContentAdapter feedbackItem) {
        this.feedbackItem = feedbackItem;
        synchronized (this) {
            // 0x200 only triggers the adapter update, not the view-model reads.
            this.dirtyFlags |= 0x200L;
        }

        notifyPropertyChanged(BR.feedbackItem);
        requestRebind();
    }

    @Override
    public void setViewModel(FeedbackMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 falls inside every 0x5xx mask, so the next pass re-reads all eight observables
            // from the new view model and moves each registration to them.
            this.dirtyFlags |= 0x100L;
        }

        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
