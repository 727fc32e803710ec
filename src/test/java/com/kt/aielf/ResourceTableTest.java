package com.kt.aielf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packaged resource table carries the ids of the given R.java. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    @Test
    public void givenIdsNameTheirResources() {
        Context app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        assertEquals("color_main", res.getResourceEntryName(R.color.color_main));
        assertEquals(0xFF5867F6, res.getColor(R.color.color_main, null));
        assertEquals("AppTheme.NoActionBar", res.getResourceEntryName(R.style.AppTheme_NoActionBar));
        assertEquals("pangle_file_paths", res.getResourceEntryName(R.xml.pangle_file_paths));
        // an attr inside a styleable array, at the index R.java gives it
        assertEquals("rv_textPressColor", res.getResourceEntryName(
                R.styleable.RoundTextView[R.styleable.RoundTextView_rv_textPressColor]));
        assertEquals("timeTextSize", res.getResourceEntryName(
                R.styleable.CustomCountdownView[R.styleable.CustomCountdownView_timeTextSize]));

        // the app's theme resolves an AppCompat attribute to the app's colour
        TypedValue tv = new TypedValue();
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        assertTrue(themed.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, tv, true));
        assertEquals(0xFF5867F6, tv.data);
    }
}
