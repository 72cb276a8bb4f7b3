/*
 * Checks under Robolectric that every id in each nested class of R resolves back to a
 * package:type/name string built from that class and field, then loads the app label, launcher
 * icon, banner bitmap, a raw asset and the network security XML.
 */
package com.privodor.artymousenumbers.oem;

import static org.junit.Assert.*;

import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyIdLeadsToItsResource() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field id : type.getFields()) {
                // getInt(null) works because the id fields are static.
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + id.getName(),
                        res.getResourceName(id.getInt(null)));
            }
        }
        assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
        assertNotNull(BitmapFactory.decodeResource(res, R.drawable.banner));
        // read() returns -1 only at end of stream, so the raw resource must hold at least one
        // byte.
        assertTrue(res.openRawResource(R.raw.corona_asset_widget_theme_ios).read() >= 0);
        var xml = res.getXml(R.xml.network_security_config);
        // Skips the start-of-document event to reach the root element.
        while (xml.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("network-security-config", xml.getName());
    }
}
