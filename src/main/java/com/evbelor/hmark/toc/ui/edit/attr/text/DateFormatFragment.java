/*
 * Lets the user give the date element that is selected in the editor one of six display patterns,
 * set it to the current time, or choose a date in a picker. The shared EditViewModel's
 * element-holder LiveData feeds onElementChanged. That method stores the element in selectedFormat
 * and ticks the matching list entry. The icon and label handlers act only on that stored element
 * and do nothing while it is null. The entries come from string resources in initData, so an entry
 * is ticked only when the element's pattern equals one of those strings exactly.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evbelor.complexeditor.item.DateElement;
import com.evbelor.hmark.toc.adapter.DateFormatAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.binding.ImageTextBindingBase;
import com.evbelor.hmark.toc.model.bean.DateFormatItem;
import com.evbelor.hmark.toc.model.bean.ElementHolder;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.hmark.toc.widget.YearPicker;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Date format selection for a date element in the editor.
 */
public final class DateFormatFragment extends BaseVBFragment<ImageTextBindingBase> {

    /**
     * Built on first getValue with its item-click listener already attached, so any code that
     * reaches the adapter sees the listener in place.
     */
    private final Lazy adapter$delegate;
    /**
     * Created on the first label click that finds a selected element; requireContext means this
     * must not be first read while the fragment is detached.
     */
    private final Lazy datePicker$delegate;
    /**
     * Last DateElement delivered by the view model; null until a holder with a DateElement
     * arrives, and left unchanged when a holder with another element type comes.
     */
    private DateElement selectedFormat;
    /**
     * Uses LazyThreadSafetyMode.NONE, so the lookup is not synchronized and its first read must
     * happen on one thread.
     */
    private final Lazy viewModel$delegate;

    public DateFormatFragment() {
        super(com.evbelor.hmark.toc.intl.R.layout.edit_attr_date_format_fragment);
        this.datePicker$delegate = LazyKt.lazy(new Function0<YearPicker>() {
            @Override
            public final YearPicker invoke() {
                Context requireContext = DateFormatFragment.this.requireContext();
                return new YearPicker(requireContext, new DateSelectListener(DateFormatFragment.this));
            }
        });
        this.adapter$delegate = LazyKt.lazy(new Function0<DateFormatAdapter>() {
            @Override
            public final DateFormatAdapter invoke() {
                DateFormatAdapter dateFormatAdapter = new DateFormatAdapter();
                dateFormatAdapter.setOnItemClickListener(new ItemClickListener(DateFormatFragment.this, dateFormatAdapter));
                return dateFormatAdapter;
            }
        });
        // The store factory points the lookup at the host activity's ViewModelStore, so this
        // EditViewModel is scoped to the activity, not to this fragment.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DateFormatFragmentViewModelLazy(this, null, new DateFormatFragmentStoreFactory(this), null));
    }

    public static final YearPicker access$getDatePicker(DateFormatFragment fragment) {
        // Reading this forces the picker's lazy creation with requireContext.
        return (YearPicker) fragment.datePicker$delegate.getValue();
    }

    public static final DateElement access$getSelectedFormat(DateFormatFragment fragment) {
        return fragment.selectedFormat;
    }

    /**
     * Remembers the selected date element and marks the list item that matches its format.
     */
    public static void onElementChanged(DateFormatFragment this$0, ElementHolder holder) {
        // Holders carrying any other element type are ignored, which keeps the previous selection
        // and the previous ticks.
        if (holder.getElement() instanceof DateElement) {
            this$0.selectedFormat = (DateElement) holder.getElement();
            for (DateFormatItem item : this$0.getAdapter().getData()) {
                // Every item's flag is recomputed, so an entry whose format differs from the
                // pattern is unticked, and if no resource string matches, all six end up unticked.
                item.setSelected(Intrinsics.areEqual(item.getFormat(), ((DateElement) holder.getElement()).getPattern()));
            }
            // The whole list is refreshed because any number of flags may have flipped.
            this$0.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Sets the selected date element to the current time.
     */
    public static void onSetNowClick(DateFormatFragment this$0, View view) {
        DateElement element = this$0.selectedFormat;
        if (element != null) {
            // The field was read once into a local, so the null check and both calls act on the
            // same element.
            element.setTimestamp(System.currentTimeMillis());
            element.postInvalidate();
        }
    }

    private final DateFormatAdapter getAdapter() {
        return (DateFormatAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public void initData() {
        DateFormatAdapter adapter = getAdapter();
        String formatName4 = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_4_name);
        String format4 = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_4);
        String formatName5 = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_5_name);
        String format5 = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_5);
        String defaultFormatName = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_default_name);
        String defaultFormat = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_default);
        String formatName1 = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_1_name);
        String format1 = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_1);
        String formatName2 = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_2_name);
        String format2 = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_2);
        String formatName3 = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_3_name);
        String format3 = App.Companion.getCONTEXT().getString(com.evbelor.hmark.toc.intl.R.string.edit_date_format_3);
        // The list order is format 4, 5, default, 1, 2, 3, all unticked. setNewInstance replaces
        // the data wholesale, so a repeated initData clears every tick until the next holder
        // arrives.
        adapter.setNewInstance(CollectionsKt.toMutableList(CollectionsKt.listOf(new DateFormatItem(formatName4, format4, false, 4), new DateFormatItem(formatName5, format5, false, 4), new DateFormatItem(defaultFormatName, defaultFormat, false, 4), new DateFormatItem(formatName1, format1, false, 4), new DateFormatItem(formatName2, format2, false, 4), new DateFormatItem(formatName3, format3, false, 4))));
    }

    @Override
    public void initListeners() {
        ((EditViewModel) this.viewModel$delegate.getValue()).getElementHolderLiveData().observe(this, holder -> onElementChanged(this, holder));
    }

    @Override
    public void initView() {
        ImageTextBindingBase binding = getBinding();
        binding.setItemModel(getAdapter());
        // Icon click stamps the selected element with the current time.
        binding.ivIcon.setOnClickListener(view -> onSetNowClick(this, view));
        // Label click opens the picker and is routed through ViewClickUtil.singleClick.
        ViewClickUtil.singleClick(binding.tvLabel, 0L, false, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView it) {
                DateElement element = access$getSelectedFormat(DateFormatFragment.this);
                if (element != null) {
                    // open the picker on the element's current date
                    YearPicker picker = access$getDatePicker(DateFormatFragment.this);
                    // Calendar.getInstance uses the default time zone, so the picker receives the
                    // element's millisecond timestamp as local calendar fields.
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(element.getTimestamp());
                    picker.setDate(instance);
                    picker.showPicker();
                }
                return Unit.INSTANCE;
            }
        }, 3);
    }
}
