/*
 * Binds a language picker layout to a SwitchLanguageViewModel, so that each of eight text views is
 * marked selected when the view model's matching ObservableBoolean is true. A long of dirty bits
 * links the parts: onFieldChange sets bits 0x1 to 0x80 when one observable changes, setViewModel
 * sets 0x100, and the constructor and invalidateAll set 0x200. executeBindings takes and clears
 * these bits, rereads only the observables whose mask matches, and re-registers listeners for
 * them. It then pushes each value through the setSelected binding adapter.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelor.hmark.toc.intl.R;

public class SwitchLanguageBindingImpl extends SwitchLanguageActivityBinding  {

    /**
     * Only the toolbar is looked up by id here, into slot 9. With slot 0 for the root and slots 1
     * to 8 for the text views handed to the superclass, mapBindings is asked for 10 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbTitle, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SwitchLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private SwitchLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 here is the number of observable slots. It matches cases 0 to 7 in onFieldChange
        // and the updateRegistration calls in executeBindings. The view arguments follow the
        // superclass's parameter order, not slot order.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.english.setTag(null);
        this.followSystem.setTag(null);
        this.german.setTag(null);
        this.italian.setTag(null);
        this.japanese.setTag(null);
        this.korean.setTag(null);
        this.simplifiedChinese.setTag(null);
        this.traditionalChinese.setTag(null);
        // Storing the binding under the dataBinding tag id lets it be found again from its root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Every mask in executeBindings includes 0x200, so the first pass reads all eight
        // observables even before a view model is set. With no view model, each value reads as
        // false.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. A change notification, setViewModel or
     * invalidateAll sets a bit, and it stays set until executeBindings takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the view model, which may be null, and sets 0x100. Every per-language mask in
     * executeBindings contains 0x100, so the next pass rereads and re-registers all eight
     * observables from the new model. notifyPropertyChanged tells listeners of this binding's
     * viewModel property about the swap.
     */
    @Override
    public void setViewModel(@Nullable com.evbelor.hmark.toc.ui.language.SwitchLanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: slot 0 is korean, 1 is
        // followSystem, and so on up to 7 for traditionalChinese. The cast holds because
        // executeBindings only registers ObservableBoolean values. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKorean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFollowSystem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGerman((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEnglish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelItalian((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSimplifiedChinese((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelJapanese((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTraditionalChinese((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which is what an ObservableBoolean's notifyChange sends, marks bit 0x1.
     * Returning true tells the base class that a rebind is needed. Any other field id leaves the
     * flags unchanged and returns false.
     */
    private boolean onChangeViewModelKorean(androidx.databinding.ObservableBoolean ViewModelKorean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the six below follow the korean one, each marking its own bit from the flag
     * mapping: 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 in order.
     */
    private boolean onChangeViewModelFollowSystem(androidx.databinding.ObservableBoolean ViewModelFollowSystem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGerman(androidx.databinding.ObservableBoolean ViewModelGerman, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnglish(androidx.databinding.ObservableBoolean ViewModelEnglish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItalian(androidx.databinding.ObservableBoolean ViewModelItalian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSimplifiedChinese(androidx.databinding.ObservableBoolean ViewModelSimplifiedChinese, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJapanese(androidx.databinding.ObservableBoolean ViewModelJapanese, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTraditionalChinese(androidx.databinding.ObservableBoolean ViewModelTraditionalChinese, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x200 instead of ORing it, which drops any finer bits already pending. Nothing is
     * lost, because 0x200 is in every mask and forces all eight values to be reread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true only for BR.viewModel, which is routed through setViewModel. A value of another
     * type under that id fails the cast with ClassCastException. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evbelor.hmark.toc.ui.language.SwitchLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter. With no view model, or a getter that returns null, the observable
        // stays null and its boolean stays false, so the view is set unselected.
        boolean viewModelKoreanViewModelBooleanFalseViewModelKorean = false;
        boolean viewModelEnglishViewModelBooleanFalseViewModelEnglish = false;
        boolean viewModelSimplifiedChineseViewModelBooleanFalseViewModelSimplifiedChinese = false;
        boolean viewModelFollowSystemViewModelBooleanFalseViewModelFollowSystem = false;
        boolean viewModelJapaneseViewModelBooleanFalseViewModelJapanese = false;
        boolean viewModelGermanViewModelBooleanFalseViewModelGerman = false;
        boolean viewModelTraditionalChineseViewModelBooleanFalseViewModelTraditionalChinese = false;
        // mViewModel is read once into a local, so every branch below works from the same model.
        com.evbelor.hmark.toc.ui.language.SwitchLanguageViewModel viewModel = mViewModel;
        boolean viewModelItalianViewModelBooleanFalseViewModelItalian = false;
        androidx.databinding.ObservableBoolean viewModelKorean = null;
        androidx.databinding.ObservableBoolean viewModelEnglish = null;
        androidx.databinding.ObservableBoolean viewModelSimplifiedChinese = null;
        androidx.databinding.ObservableBoolean viewModelFollowSystem = null;
        androidx.databinding.ObservableBoolean viewModelJapanese = null;
        androidx.databinding.ObservableBoolean viewModelGerman = null;
        androidx.databinding.ObservableBoolean viewModelTraditionalChinese = null;
        androidx.databinding.ObservableBoolean viewModelItalian = null;

        // 0x3ff covers all ten flag bits. Each inner mask is one observable's bit plus 0x100 and
        // 0x200; for example, 0x301 is 0x200 | 0x100 | 0x1. If only the korean observable changed,
        // dirtyFlags is 0x1. Then 0x1 & 0x301 is nonzero while 0x1 & 0x302 is 0, so only the
        // korean read branch and its setSelected call run.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.korean
                            viewModelKorean = viewModel.getKorean();
                        }
                        // Moves the listener in slot 0 onto the observable just read. A new view
                        // model's korean flag then reports back through onFieldChange, and the
                        // previous observable no longer does. A null observable leaves the slot
                        // with no listener.
                        updateRegistration(0, viewModelKorean);


                        if (viewModelKorean != null) {
                            // read viewModel.korean.get()
                            viewModelKoreanViewModelBooleanFalseViewModelKorean = viewModelKorean.get();
                        }
                }
                // The remaining seven branches repeat the korean pattern, each with its own bit
                // and slot: followSystem 0x2 in slot 1, german 0x4 in 2, english 0x8 in 3, italian
                // 0x10 in 4, simplifiedChinese 0x20 in 5, japanese 0x40 in 6, and
                // traditionalChinese 0x80 in 7.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.followSystem
                            viewModelFollowSystem = viewModel.getFollowSystem();
                        }
                        updateRegistration(1, viewModelFollowSystem);


                        if (viewModelFollowSystem != null) {
                            // read viewModel.followSystem.get()
                            viewModelFollowSystemViewModelBooleanFalseViewModelFollowSystem = viewModelFollowSystem.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.german
                            viewModelGerman = viewModel.getGerman();
                        }
                        updateRegistration(2, viewModelGerman);


                        if (viewModelGerman != null) {
                            // read viewModel.german.get()
                            viewModelGermanViewModelBooleanFalseViewModelGerman = viewModelGerman.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.english
                            viewModelEnglish = viewModel.getEnglish();
                        }
                        updateRegistration(3, viewModelEnglish);


                        if (viewModelEnglish != null) {
                            // read viewModel.english.get()
                            viewModelEnglishViewModelBooleanFalseViewModelEnglish = viewModelEnglish.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.italian
                            viewModelItalian = viewModel.getItalian();
                        }
                        updateRegistration(4, viewModelItalian);


                        if (viewModelItalian != null) {
                            // read viewModel.italian.get()
                            viewModelItalianViewModelBooleanFalseViewModelItalian = viewModelItalian.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.simplifiedChinese
                            viewModelSimplifiedChinese = viewModel.getSimplifiedChinese();
                        }
                        updateRegistration(5, viewModelSimplifiedChinese);


                        if (viewModelSimplifiedChinese != null) {
                            // read viewModel.simplifiedChinese.get()
                            viewModelSimplifiedChineseViewModelBooleanFalseViewModelSimplifiedChinese = viewModelSimplifiedChinese.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.japanese
                            viewModelJapanese = viewModel.getJapanese();
                        }
                        updateRegistration(6, viewModelJapanese);


                        if (viewModelJapanese != null) {
                            // read viewModel.japanese.get()
                            viewModelJapaneseViewModelBooleanFalseViewModelJapanese = viewModelJapanese.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.traditionalChinese
                            viewModelTraditionalChinese = viewModel.getTraditionalChinese();
                        }
                        updateRegistration(7, viewModelTraditionalChinese);


                        if (viewModelTraditionalChinese != null) {
                            // read viewModel.traditionalChinese.get()
                            viewModelTraditionalChineseViewModelBooleanFalseViewModelTraditionalChinese = viewModelTraditionalChinese.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {
            // Views are only touched after all values are read. Each view is guarded by the same
            // mask as its read branch, so a view whose bit is clear keeps its current selected
            // state. Each value reaches its view through the setSelected binding adapter.
            HPRTAndroidSDK.BindingAdapters.setSelected(this.english, viewModelEnglishViewModelBooleanFalseViewModelEnglish);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.followSystem, viewModelFollowSystemViewModelBooleanFalseViewModelFollowSystem);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.german, viewModelGermanViewModelBooleanFalseViewModelGerman);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.italian, viewModelItalianViewModelBooleanFalseViewModelItalian);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.japanese, viewModelJapaneseViewModelBooleanFalseViewModelJapanese);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.korean, viewModelKoreanViewModelBooleanFalseViewModelKorean);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.simplifiedChinese, viewModelSimplifiedChineseViewModelBooleanFalseViewModelSimplifiedChinese);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            HPRTAndroidSDK.BindingAdapters.setSelected(this.traditionalChinese, viewModelTraditionalChineseViewModelBooleanFalseViewModelTraditionalChinese);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.korean
        flag 1 (0x2L): viewModel.followSystem
        flag 2 (0x4L): viewModel.german
        flag 3 (0x8L): viewModel.english
        flag 4 (0x10L): viewModel.italian
        flag 5 (0x20L): viewModel.simplifiedChinese
        flag 6 (0x40L): viewModel.japanese
        flag 7 (0x80L): viewModel.traditionalChinese
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
