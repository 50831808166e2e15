/*
 * Resolves fixed numeric resource ids against the app's resources under Robolectric. It checks
 * that each id still names the expected drawable, so code that holds the raw numbers keeps finding
 * the right pictures.
 */
package com.evbelor.hmark.toc.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /**
     * Builds type/entry from the id, the same shape as the expected strings. An id that no longer
     * exists makes the lookup throw Resources.NotFoundException rather than return a wrong name.
     */
    private static String name(int id) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        return resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
    }

    @Test
    public void printerCatalogNumbersFindTheSeriesPictures() {
        // PrinterCatalog writes these numbers in its H11 and T360 SeriesAttr: icons for home,
        // template, search, manage and series selection; public.xml must keep them pinned.
        assertEquals("drawable/ic_home_series_h11", name(2131231094));
        assertEquals("drawable/ic_template_series_h11", name(2131231432));
        assertEquals("drawable/ic_search_series_h11", name(2131231371));
        assertEquals("drawable/ic_printer_manage_h11", name(2131231360));
        assertEquals("drawable/ic_select_series_t360", name(2131231390));
    }
}
