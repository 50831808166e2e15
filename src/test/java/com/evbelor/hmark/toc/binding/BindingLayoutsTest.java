/*
 * Inflates every layout listed by the two data-binding mappers and checks that each generated
 * binding comes back with its final public View fields set. A second test checks that a variable
 * reaches its view. The layouts come from each mapper's static SparseIntArray, read by reflection.
 * Failed inflations and null view fields are collected instead of thrown, so one run reports every
 * broken layout together.
 */
package com.evbelor.hmark.toc.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.BR;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.DateFormatItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Wraps the application in AppTheme so that layouts resolve their theme attributes against it.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Every layout the app's mappers know, inflated through DataBindingUtil, gives its binding
     * with each view field found in the layout (by its binding_N tag or its id).
     */
    @Test
    public void everyMappedLayoutSetsEveryViewFieldOfItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> faults = new ArrayList<>();
        int layoutCount = 0;
        // The app's mapper and the library's mapper are walked the same way, and every layout in
        // either is inflated through DataBindingUtil.
        for (Class<?> mapper : new Class<?>[] {com.evbelor.hmark.toc.DataBinderMapperImpl.class,
                com.evbelor.lib.mvvm.DataBinderMapperImpl.class}) {
            SparseIntArray layouts = layoutsOf(mapper);
            layoutCount += layouts.size();
            for (int i = 0; i < layouts.size(); i++) {
                // keyAt gives an R.layout id, and its entry name labels any fault found in that
                // layout.
                String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
                ViewDataBinding binding;
                try {
                    binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), null, false);
                } catch (RuntimeException e) {
                    faults.add(name + ": " + e);
                    continue;
                }
                // getFields returns public fields, inherited ones included. Only final View-typed
                // fields are checked, since these are the view references a generated binding
                // assigns when it is built.
                for (Field field : binding.getClass().getFields()) {
                    if (Modifier.isFinal(field.getModifiers()) && View.class.isAssignableFrom(field.getType())
                            && field.get(binding) == null) {
                        faults.add(name + ": " + binding.getClass().getSimpleName() + "." + field.getName());
                    }
                }
            }
        }
        // Guards against layoutsOf finding no table in either mapper, which would leave nothing
        // checked and let the test pass.
        assertTrue(layoutCount > 0);
        // Comparing against an empty string makes a failure message show every fault, one per
        // line.
        assertEquals("", String.join("\n", faults));
    }

    /** executePendingBindings writes a variable's value into its view. */
    @Test
    public void executePendingBindingsShowsTheVariableInItsView() {
        DateItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.edit_attr_date_format_item, null, false);
        // setVariable returns false for a variable the binding does not declare, so this also
        // checks that the layout declares model.
        assertTrue(binding.setVariable(BR.model, new DateFormatItem("2026-12-15", "yyyy-MM-dd", true, 0)));
        // Pending bindings are normally applied later; executePendingBindings applies them now so
        // the view can be read at once.
        binding.executePendingBindings();
        // The layout's root is the TextView itself. It is expected to show the item's first string
        // and to be selected.
        TextView date = (TextView) binding.getRoot();
        assertEquals("2026-12-15", date.getText().toString());
        assertTrue(date.isSelected());
    }

    /** The mapper's table from R.layout ids to its own layout numbers (empty for a mapper without layouts). */
    private static SparseIntArray layoutsOf(Class<?> mapper) throws Exception {
        for (Field field : mapper.getDeclaredFields()) {
            // The first static SparseIntArray found is taken as the layout table. A mapper with
            // none yields an empty table, and the count check above catches the case where both
            // mappers have none.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == SparseIntArray.class) {
                // Opens access in case the field is not public; get(null) works because the field
                // is static.
                field.setAccessible(true);
                return (SparseIntArray) field.get(null);
            }
        }
        return new SparseIntArray();
    }
}
