/*
 * Binds a layout to a PrinterManageViewModel item by copying ten of the item's observable values
 * onto ten views. Each observable owns one bit of mDirtyFlags (bits 0–9), the item itself owns bit
 * 10 and a full refresh owns bit 11. setItem, onFieldChange and invalidateAll only set bits and
 * call requestRebind. Later, executeBindings takes and clears the bits under the lock, then
 * rereads and redraws only the parts whose bits are set. Each reread also re-registers the
 * observable, so its later changes come back through onFieldChange.
 */
package com.evbelor.hmark.toc.binding;

import com.evbelor.hmark.toc.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FirmwareInfo;

public class DeviceInfoFragmentBinding extends ManageItemBaseBinding {

    /**
     * Maps view ids to slots 11–22 of the bindings array; those views carry no expression and are
     * found by id. Slots 1–10, the ten bound views, and slot 0, the root, are found through their
     * layout tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tbTitle, 11);
        sViewIdMap.put(R.id.ivRefresh, 12);
        sViewIdMap.put(R.id.llBottomArea, 13);
        sViewIdMap.put(R.id.tvPaperSetLabel, 14);
        sViewIdMap.put(R.id.tvConnectStatusLabel, 15);
        sViewIdMap.put(R.id.tvConnectStatus, 16);
        sViewIdMap.put(R.id.tvBatteryLabel, 17);
        sViewIdMap.put(R.id.tvDPILabel, 18);
        sViewIdMap.put(R.id.tvSNLabel, 19);
        sViewIdMap.put(R.id.tvMacLabel, 20);
        sViewIdMap.put(R.id.tvFirmLabel, 21);
        sViewIdMap.put(R.id.btnDisconnect, 22);
    }

    private final ConstraintLayout mRootLayout;
    // 记录所有变量的当前状态的每个bit标志，以便绑定表达式仅在变量影响表达式时重新执行。
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated view tree once and fills a 23-slot array (indices 0–22),
     * which the private constructor then unpacks.
     */
    public DeviceInfoFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view) {
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 23, sViewIdMap));
    }

    private DeviceInfoFragmentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        // The 10 is the local field count, one per observable; it must cover the registration ids
        // 0–9 used in executeBindings and the cases in onFieldChange. Each cast must match the
        // view type at that slot, or construction throws ClassCastException.
        super(_bindingComponent, view, 10
                , (android.widget.Button) bindings[22]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
        );
        // The layout tags of the bound views have served mapBindings and are reset to null.
        this.ivPreview.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvCenterTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSize.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTag.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvType.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the binding can later
        // be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 from the field initializer with bit 11 (0x800) alone. Every block mask
        // in executeBindings includes that bit, so the first pass reads and writes everything even
        // without an item: the texts and image come out null and both enabled states true.
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(com.evbelor.hmark.toc.ui.manage.PrinterManageViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // only a change of the whole observable (field id 0) marks the flag dirty
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
        }
        // Reached for indices outside 0–9, which executeBindings never registers.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.evbelor.hmark.toc.ui.manage.PrinterManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change arriving during this pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults only reach a view when their block ran, because each view write below
        // repeats the guard of the block that fills it.
        java.lang.String viewModelPrinterName = null;
        java.lang.String viewModelBatteryLevel = null;
        java.lang.String viewModelDpi = null;
        java.lang.String viewModelPaperStudyStatus = null;
        java.lang.String viewModelFirmwareVersion = null;
        androidx.databinding.ObservableField<FirmwareInfo> viewModelFirmwareInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaperTypeName = null;
        java.lang.String viewModelPaperTypeNameGet = null;
        boolean viewModelFirmwareInfoIsNull = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPrinterImage = null;
        Drawable viewModelPrinterImageGet = null;
        com.evbelor.hmark.toc.ui.manage.PrinterManageViewModel Item = this.mItem;
        java.lang.String viewModelQueryStatus = null;
        com.evbelor.lib.mvvm.observable.IntObservable viewModelPaperType = null;
        boolean viewModelPaperTypeGetIndex2 = false;

        // 0xfff covers every bit this class defines, so with no bit set all reads are skipped.
        if ((dirtyFlags & 0xfff) != 0) {

            if ((dirtyFlags & 0xc01) != 0) {
                com.evbelor.lib.mvvm.observable.StringObservable viewModelBatteryLevelObservable = null;
                if (Item != null) {
                    // read viewModel.batteryLevel
                    viewModelBatteryLevelObservable = Item.getBatteryLevel();
                }
                // Passing null here, when the item or its observable is missing, drops the
                // previous listener at index 0; a different observable replaces it.
                updateRegistration(0, viewModelBatteryLevelObservable);
                if (viewModelBatteryLevelObservable != null) {
                    viewModelBatteryLevel = viewModelBatteryLevelObservable.get();
                }
            }

            if ((dirtyFlags & 0xc02) != 0) {
                com.evbelor.lib.mvvm.observable.StringObservable viewModelDpiObservable = null;
                if (Item != null) {
                    // read viewModel.dpi
                    viewModelDpiObservable = Item.getDpi();
                }
                updateRegistration(1, viewModelDpiObservable);
                if (viewModelDpiObservable != null) {
                    viewModelDpi = viewModelDpiObservable.get();
                }
            }

            if ((dirtyFlags & 0xc04) != 0) {
                com.evbelor.lib.mvvm.observable.StringObservable viewModelPrinterNameObservable = null;
                if (Item != null) {
                    // read viewModel.printerName
                    viewModelPrinterNameObservable = Item.getPrinterName();
                }
                updateRegistration(2, viewModelPrinterNameObservable);
                if (viewModelPrinterNameObservable != null) {
                    viewModelPrinterName = viewModelPrinterNameObservable.get();
                }
            }

            if ((dirtyFlags & 0xc08) != 0) {
                com.evbelor.lib.mvvm.observable.StringObservable viewModelPaperStudyStatusObservable = null;
                if (Item != null) {
                    // read viewModel.paperStudyStatus
                    viewModelPaperStudyStatusObservable = Item.getPaperStudyStatus();
                }
                updateRegistration(3, viewModelPaperStudyStatusObservable);
                if (viewModelPaperStudyStatusObservable != null) {
                    viewModelPaperStudyStatus = viewModelPaperStudyStatusObservable.get();
                }
            }

            if ((dirtyFlags & 0xc10) != 0) {
                com.evbelor.lib.mvvm.observable.StringObservable viewModelQueryStatusObservable = null;
                if (Item != null) {
                    // read viewModel.queryStatus
                    viewModelQueryStatusObservable = Item.getQueryStatus();
                }
                updateRegistration(4, viewModelQueryStatusObservable);
                if (viewModelQueryStatusObservable != null) {
                    viewModelQueryStatus = viewModelQueryStatusObservable.get();
                }
            }

            if ((dirtyFlags & 0xc20) != 0) {
                if (Item != null) {
                    // read viewModel.paperType
                    viewModelPaperType = Item.getPaperType();
                }
                updateRegistration(5, viewModelPaperType);
                // safeUnbox turns null into 0, so a missing item or paperType yields true, and
                // only a value of exactly -1 yields false. Example: get() == 3 gives true; get()
                // == -1 gives false.
                viewModelPaperTypeGetIndex2 = ViewDataBinding.safeUnbox(viewModelPaperType != null ? viewModelPaperType.get() : null) != -1;
            }

            if ((dirtyFlags & 0xc40) != 0) {
                if (Item != null) {
                    // read viewModel.printerImage
                    viewModelPrinterImage = Item.getPrinterImage();
                }
                updateRegistration(6, viewModelPrinterImage);
                if (viewModelPrinterImage != null) {
                    viewModelPrinterImageGet = viewModelPrinterImage.get();
                }
            }

            if ((dirtyFlags & 0xc80) != 0) {
                if (Item != null) {
                    // read viewModel.paperTypeName
                    viewModelPaperTypeName = Item.getPaperTypeName();
                }
                updateRegistration(7, viewModelPaperTypeName);
                if (viewModelPaperTypeName != null) {
                    viewModelPaperTypeNameGet = viewModelPaperTypeName.get();
                }
            }

            // 0xd00 is 0x800 | 0x400 | 0x100, the firmwareVersion bit.
            if ((dirtyFlags & 0xd00) != 0) {
                com.evbelor.lib.mvvm.observable.StringObservable viewModelFirmwareVersionObservable = null;
                if (Item != null) {
                    // read viewModel.firmwareVersion
                    viewModelFirmwareVersionObservable = Item.getFirmwareVersion();
                }
                updateRegistration(8, viewModelFirmwareVersionObservable);
                if (viewModelFirmwareVersionObservable != null) {
                    viewModelFirmwareVersion = viewModelFirmwareVersionObservable.get();
                }
            }

            // 0xe00 is 0x800 | 0x400 | 0x200, the firmwareInfo bit.
            if ((dirtyFlags & 0xe00) != 0) {
                if (Item != null) {
                    // read viewModel.firmwareInfo
                    viewModelFirmwareInfo = Item.getFirmwareInfo();
                }
                updateRegistration(9, viewModelFirmwareInfo);
                // read viewModel.firmwareInfo.get() == null
                viewModelFirmwareInfoIsNull = (viewModelFirmwareInfo != null ? viewModelFirmwareInfo.get() : null) == null;
            }
        }
        // A view is touched only when its value was reread in this pass, since each guard equals
        // its block's mask.
        if ((dirtyFlags & 0xc40) != 0) {
            this.ivPreview.setImageDrawable(viewModelPrinterImageGet);
        }
        if ((dirtyFlags & 0xc10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenterTitle, viewModelQueryStatus);
        }
        if ((dirtyFlags & 0xc02) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDpi);
        }
        if ((dirtyFlags & 0xd00) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, viewModelFirmwareVersion);
        }
        if ((dirtyFlags & 0xc01) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelBatteryLevel);
        }
        if ((dirtyFlags & 0xc08) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, viewModelPaperStudyStatus);
        }
        // tvStatus and tvDate are enabled together from the paperType test. tvStatus also takes
        // its text from paperTypeName under a separate bit, so the two can update in different
        // passes.
        if ((dirtyFlags & 0xc20) != 0) {
            this.tvStatus.setEnabled(viewModelPaperTypeGetIndex2);
            this.tvDate.setEnabled(viewModelPaperTypeGetIndex2);
        }
        if ((dirtyFlags & 0xc80) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelPaperTypeNameGet);
        }
        if ((dirtyFlags & 0xc04) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelPrinterName);
        }
        // The flag is true when the item, its firmwareInfo field or that field's value is null;
        // how the view reflects it is left to bindTextFlag.
        if ((dirtyFlags & 0xe00) != 0) {
            HPRTAndroidSDK.BindingAdapters.bindTextFlag(this.tvType, viewModelFirmwareInfoIsNull);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.batteryLevel
        flag 1 (0x2L): viewModel.dpi
        flag 2 (0x4L): viewModel.printerName
        flag 3 (0x8L): viewModel.paperStudyStatus
        flag 4 (0x10L): viewModel.queryStatus
        flag 5 (0x20L): viewModel.paperType
        flag 6 (0x40L): viewModel.printerImage
        flag 7 (0x80L): viewModel.paperTypeName
        flag 8 (0x100L): viewModel.firmwareVersion
        flag 9 (0x200L): viewModel.firmwareInfo
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
