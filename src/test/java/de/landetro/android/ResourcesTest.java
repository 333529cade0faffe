/*
 * Inflates one of the app's layouts under a plain Application, so only the resources and their
 * view ids are checked, not the app's start.
 */
package de.landetro.android;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The resources alone, without the app's start.
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void inflatesALayoutOfTheAppAndFindsItsView() {
        // A null parent with attachToRoot false returns the layout's own root view.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_frame_text, null, false);
        assertNotNull(root.findViewById(R.id.title_text));
    }
}
