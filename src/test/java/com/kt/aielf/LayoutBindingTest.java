/*
 * Checks under Robolectric that each layout id in the data-binding mapper's private lookup table
 * inflates into a binding class named after the layout, and that none of that binding's view
 * fields stay null. The test reads the SparseIntArray by reflection and turns each layout's
 * resource entry name into the expected class name with camel. It inflates each layout through a
 * themed inflater and collects every problem in one list, so the single final assertion reports
 * all broken layouts together.
 */
package com.kt.aielf;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of DataBinderMapperImpl inflates through DataBindingUtil into the binding Impl named
 * after it, with every view field of the binding found: a wrong root tag, a missing or mistyped
 * binding_N view, or a missing id fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        // Wrapping the application in AppTheme lets layouts that resolve theme attributes inflate
        // outside any activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));

        // The table is a private static field, so it is read by reflection with a null receiver;
        // if the field is renamed, getDeclaredField throws and the whole test errors out.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Without this check an empty table would let the loop pass with nothing tested.
        assertTrue("the mapper lists its layouts", layouts.size() > 0);

        List<String> failures = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            // Only the keys, which are layout resource ids, are used; the mapped values are
            // ignored.
            int layoutId = layouts.keyAt(i);
            String name = res.getResourceEntryName(layoutId);
            // For example, activity_new_vip gives
            // com.kt.aielf.databinding.ActivityNewVipBindingImpl.
            String expected = "com.kt.aielf.databinding." + camel(name) + "BindingImpl";
            try {
                // The layout inflates with a null parent and is not attached; a null result and
                // any Throwable are both recorded as failures rather than ending the loop.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                if (binding == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                // The name must match exactly; on a mismatch the view-field check is skipped for
                // that layout.
                if (!binding.getClass().getName().equals(expected)) {
                    failures.add(name + ": got " + binding.getClass().getName() + ", expected " + expected);
                    continue;
                }
                for (String missing : nullViewFields(binding)) {
                    failures.add(name + ": view field " + missing + " not found in the layout");
                }
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        // The message gives the failure count out of all layouts, then one line per failure.
        assertTrue(failures.size() + " of " + layouts.size() + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** Public view fields (the binding's views with ids) and private mboundView fields left null. */
    private static List<String> nullViewFields(ViewDataBinding binding) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        // Walks from the concrete binding class up through its superclasses and stops before
        // ViewDataBinding. This way both the public view fields of the generated binding and the
        // private mboundView fields of the Impl are checked, while ViewDataBinding's own fields
        // are not.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static fields and fields whose type is not a View, such as bound variables, are
                // ignored.
                if (Modifier.isStatic(f.getModifiers()) || !View.class.isAssignableFrom(f.getType())) {
                    continue;
                }
                // Needed to read the private fields declared on the Impl.
                f.setAccessible(true);
                if (f.get(binding) == null) {
                    missing.add(f.getName());
                }
            }
        }
        return missing;
    }

    /** activity_new_vip -> ActivityNewVip */
    private static String camel(String layoutName) {
        StringBuilder sb = new StringBuilder();
        // Empty pieces from a leading or doubled underscore are skipped, so "a__b" gives "AB";
        // only the first letter of each piece is uppercased, so "item_aBc" gives "ItemABc".
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.toString();
    }
}
