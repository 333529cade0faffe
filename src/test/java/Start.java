import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import de.landetro.android.feature.base.StarterActivity;
import de.landetro.android.testing.ShownTextsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Named;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import stubs.server.ApiServer;

/**
 * The start of the app as a user opens it: the server stand-in, LandetroApplication (the manifest's) with
 * the manifest's content providers created before its onCreate, as Android does at process start
 * (androidx.startup's InitializationProvider starts the process lifecycle that the app lock watches),
 * then the launcher StarterActivity and the screens it opens. Writes target/start.png of the screen
 * shown and prints its visible texts. Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(Start.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Robolectric as the host, creating the manifest's providers as Android does. */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector()
                    .bind(AndroidSandbox.TestEnvironmentSpec.class, new AndroidSandbox.TestEnvironmentSpec(WithProviders.class)).build());
        }
    }

    /** Robolectric's environment with its install of the manifest's providers switched on. */
    public static class WithProviders extends AndroidTestEnvironment {
        @Inject
        public WithProviders(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }
    }

    static final ApiServer SERVER = ApiServer.start(0);

    static {
        // Before the application is created.
        System.setProperty("landetro.api_url", SERVER.baseUrl());
    }

    @BeforeClass
    public static void server() {
        System.out.println("server stand-in at " + SERVER.baseUrl());
    }

    @Test
    public void start() throws IOException, InterruptedException, ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, StarterActivity.class);
        Activity shown = null;
        // Each screen that routes on (the starter does) opens the next one; the last one opened is shown.
        for (int i = 0; intent != null && i < 5; i++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("opens " + screen.getName());
            shown = Robolectric.buildActivity(screen, intent).setup().get();
            for (int n = 0; n < 20; n++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            intent = shadowOf(app).getNextStartedActivity();
        }

        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + shown.getClass().getName() + ", picture: " + png.getAbsolutePath());
        for (String text : ShownTextsKt.shownTexts(root)) if (!text.isBlank()) System.out.println("  " + text);
        SERVER.stop();
    }
}
