package com.evbelor.hmark.toc.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    private static String name(int id) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        return resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
    }

    @Test
    public void resourceIdsFindTheViewIdsTheyAreNamedAfter() {
        assertEquals("id/accessibility_custom_action_10", name(ResourceIds.accessibility_custom_action_10));
        assertEquals("id/action_bar", name(ResourceIds.action_bar));
        assertEquals("id/base_popup_content_root", name(ResourceIds.base_popup_content_root));
        assertEquals("id/wrap_content", name(ResourceIds.wrap_content));
    }

    @Test
    public void printerCatalogNumbersFindTheSeriesPictures() {
        // PrinterCatalog (still excluded from the build) writes these numbers in its H11 and T360
        // SeriesAttr: icons for home, template, search, manage and series selection.
        assertEquals("drawable/ic_home_series_h11", name(2131231094));
        assertEquals("drawable/ic_template_series_h11", name(2131231432));
        assertEquals("drawable/ic_search_series_h11", name(2131231371));
        assertEquals("drawable/ic_printer_manage_h11", name(2131231360));
        assertEquals("drawable/ic_select_series_t360", name(2131231390));
    }
}
