/*
 * Runs MainActivity through Robolectric's full setup lifecycle and lets the main looper finish its
 * queued work. It then prints the decor view's tree and, when it can, renders that tree to a PNG.
 * The nested runner and the test share one decision, NATIVE_LIBRARY: the runner turns it into the
 * graphicsMode system property while its class loads, and the test checks the same field to skip
 * the screenshot.
 */
package co.solvaza.soundtouch;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.solvaza.soundtouch.views.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * "start": runs the manifest's launcher activity (MainActivity, with the manifest's application
 * MyApplication) under Robolectric, prints the view tree and writes start.png into the build folder
 * (target/start.png by default). Native graphics draw the screenshot; where Robolectric has no native
 * graphics library for this machine it says so and only prints the tree.
 * Not matched by surefire's default includes, so only `mvn -q test -Dtest=StartApp` runs it.
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    /** Chooses native graphics before Robolectric reads its configuration, where they exist. */
    public static class Runner extends RobolectricTestRunner {
        /**
         * Set while the runner class loads and before the static block below, because static
         * initializers run in textual order; null means no matching native folder is on the
         * classpath.
         */
        static final String NATIVE_LIBRARY = nativeLibraryDir();

        static {
            if (NATIVE_LIBRARY != null) {
                // Setting the property while the class loads means it is already in place when
                // super(testClass) makes Robolectric read its configuration.
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        private static String nativeLibraryDir() {
            String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
            String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
            // For example, os.name "Mac OS X" with os.arch "amd64" becomes native/mac/x86_64/;
            // names that match no case pass through lowercased.
            String osDir = os.contains("linux") ? "linux" : os.contains("mac") ? "mac" : os.contains("win") ? "windows" : os;
            String archDir = arch.equals("amd64") || arch.equals("x86_64") ? "x86_64"
                    : arch.equals("aarch64") || arch.equals("arm64") ? "aarch64" : arch;
            String dir = "native/" + osDir + "/" + archDir + "/";
            return Runner.class.getClassLoader().getResource(dir) != null ? dir : null;
        }
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks posted to the main looper during setup, so the dump and the screenshot show
        // their effects.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + activity.getClass().getName() + " in "
                + activity.getApplication().getClass().getName() + " (" + activity.getTitle() + ")");
        dump(activity.getWindow().getDecorView(), "");
        if (Runner.NATIVE_LIBRARY == null) {
            System.out.println("No native graphics library for " + System.getProperty("os.name") + "/"
                    + System.getProperty("os.arch") + " in Robolectric: no screenshot written");
            return;
        }
        // <build folder>/test-classes/co/solvaza/soundtouch/StartApp.class
        File buildDir = new File(StartApp.class.getResource("StartApp.class").toURI())
                .getParentFile().getParentFile().getParentFile().getParentFile().getParentFile();
        System.out.println("Screenshot: " + screenshot(activity.getWindow().getDecorView(),
                new File(buildDir, "start.png")));
    }

    static File screenshot(View root, File file) throws Exception {
        // With the qualifiers w360dp-h640dp-mdpi, one dp is one pixel, so the decor view gives
        // about 360 by 640; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void dump(View v, String indent) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Ids whose top byte is 0, such as those from View.generateViewId, name no resource, and
        // looking them up would throw; an app id like 0x7f0a0012 gives 0x7f after >>> 24 and is
        // printed.
        String id = v.getId() != View.NO_ID && (v.getId() >>> 24) != 0
                ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty())
            System.out.println(indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                dump(((ViewGroup) v).getChildAt(i), indent + (id.isEmpty() && text.isEmpty() ? "" : "  "));
    }
}
