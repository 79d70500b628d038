/*
 * Tests of the language choice in Settings. Real spinner selection is switched on so that
 * setSelection reports through the listener as on a device. One test logs in, picks the second
 * language and follows the restarted Home. It then checks the saved preference, the resource
 * locale and a Spanish drawer label. Teardown restores the JVM default locale and clears the
 * spinner property.
 */
package com.cybevel.toolkit.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Spinner;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * Settings: the app language picked in Settings is kept and Home reopens in it, showing its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Locale defaultLocale = Locale.getDefault();
    private ToolkitServer server;

    @Before
    public void startServer() throws Exception {
        // The language spinner: selections are reported at layout, as on Android.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = ToolkitServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so that other test classes keep Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void thePickedLanguageIsSavedAndHomeReopensInIt() {
        HomeActivity home = AppLauncher.logIn("tech@workshop", "tech1234");
        AppLauncher.openDrawer(home);
        AppLauncher.click(home, home.getString(R.string.settings_title));
        Spinner languages = home.findViewById(R.id.languageSpinner);
        // The spinner starts on English; index 1 below is the entry the asserts expect to be
        // Spanish ("es").
        assertEquals(home.getString(R.string.language_english), languages.getSelectedItem());

        languages.setSelection(1);

        // Picking a language restarts Home: the old instance finishes and a new one starts within
        // 5 s, carrying the logged-in user as an extra.
        HomeActivity next = AppLauncher.follow(HomeActivity.class, 5000);
        assertTrue(home.isFinishing());
        assertEquals("tech@workshop", next.getIntent().getStringExtra("home.activity.user.extra"));
        assertEquals("es", next.getSharedPreferences("com.cybevel.toolkit.prefs.locale", Context.MODE_PRIVATE)
                .getString("com.cybevel.toolkit.prefs.locale.value", null));
        // The new Home's resources use the saved language, not only the stored preference.
        assertEquals("es", next.getResources().getConfiguration().locale.getLanguage());
        AppLauncher.openDrawer(next);
        // The drawer label "Dispositivos" proves the texts are resolved from Spanish resources.
        assertTrue(AppLauncher.shows(next, "Dispositivos"));
    }
}
