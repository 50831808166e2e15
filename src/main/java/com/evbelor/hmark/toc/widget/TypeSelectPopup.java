/*
 * Lists typed items by name and returns the chosen one's value through onSelect. The adapter is
 * created with the popup and filled by setItems, which may be called again to replace the list. A
 * tap builds a TypeSelectAction from the popup, the adapter and the position. The static
 * getSelectCallback exposes the private onSelect to code outside the class, and titleView serves
 * as the cancel control.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evbelor.hmark.toc.adapter.TypeSelectAdapter;
import com.evbelor.hmark.toc.binding.TypeSelectPopupBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.TypeSelectItem;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

/**
 * A bottom popup listing items by their names. A tap on an item closes the popup and hands the
 * item's return value to onSelect; the cancel text only closes it.
 */
public final class TypeSelectPopup<T> extends BasePopupWindow {
    private final Function1<? super T, Unit> onSelect;
    private final TypeSelectAdapter<T> adapter = new TypeSelectAdapter<>();

    public TypeSelectPopup(Context context, Function1<? super T, Unit> onSelect) {
        super(context);
        this.onSelect = onSelect;
        TypeSelectPopupBinding binding = TypeSelectPopupBinding.bind(createPopupById(R.layout.type_select_pop_up));
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.BOTTOM);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // A new action is made for each tap and carries that tap's position.
        adapter.setOnItemClickListener((a, view, position) -> new TypeSelectAction(this, adapter, position).invoke());
        // titleView only dismisses, so onSelect is never called on cancel.
        ViewClickUtil.singleClick(binding.titleView, 0L, false, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView view) {
                dismiss();
                return Unit.INSTANCE;
            }
        }, 3);
    }

    public static Function1 getSelectCallback(TypeSelectPopup popup) {
        return popup.onSelect;
    }

    /** Replaces the listed items with a copy of items. */
    public final void setItems(List<TypeSelectItem<T>> items) {
        // The copy keeps the shown list apart from the caller's, so later changes to items do not
        // alter what the popup lists.
        adapter.setList(new ArrayList<>(items));
    }

    public final void showPopup() {
        showPopupWindow();
    }
}
