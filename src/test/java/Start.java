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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.ApiServer;

/**
 * The start of the app as a user opens it: the server stand-in, LandetroApplication (the manifest's),
 * then the launcher StarterActivity and the screens it opens. Writes target/start.png of the screen
 * shown and prints its visible texts. Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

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
