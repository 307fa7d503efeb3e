/*
 * Boots the app from SplashActivity for manual inspection, with the template and home URL taken
 * from the system properties template and homeUrl. It waits until the splash has stored both, lets
 * the splash's 2 s delay pass, and builds whatever activity the splash started, using the same
 * intent. It then prints the screen's visible texts and any open dialog's texts, and draws the
 * window into a PNG. Native graphics mode makes the drawing produce real pixels, and the fixed
 * qualifiers give every run the same 360x640 dp xhdpi screen.
 */
package com.syjc.wmpy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridenia.app.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;

/**
 * The README's start command: boots the app from its launcher activity against the backend
 * stand-in (template from -Dtemplate, home URL from -DhomeUrl), prints what the screen shows and
 * saves it as target/screen-TEMPLATE.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String template = System.getProperty("template", "");
        TestBackend.start(template);
        // Set after start, which resets homeUrl to empty; with no -DhomeUrl it stays empty.
        TestBackend.server.settings.setProperty("homeUrl", System.getProperty("homeUrl", ""));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        // Read back into a local for the lambda. The wait needs both values stored exactly as
        // given, so a home URL the app stores as empty, such as a file URL, runs into
        // TestBackend.await's 10 s timeout.
        String homeUrl = TestBackend.server.settings.getProperty("homeUrl");
        TestBackend.await(() -> template.equals(AppPreferences.getInstance(splash).getHomeTemplate())
                && homeUrl.equals(AppPreferences.getInstance(splash).getHomeUrlPage()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // Passing the splash's intent hands its extras, such as WEB_URL, to the new screen.
        Activity screen = Robolectric.buildActivity(type, next).setup().visible().get();
        // await with a condition that is already true just idles the looper once. The sleep gives
        // requests on other threads real time to finish, and the last idle delivers their results
        // on the main thread.
        TestBackend.await(() -> true);
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();

        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Template: " + (template.isEmpty() ? "(default)" : template));
        System.out.println("Activity: " + type.getSimpleName());
        System.out.println("Texts: " + texts);
        // A dialog has its own window outside the activity's decor view, so its texts are gathered
        // separately.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("Dialog: " + dialogTexts);
        }
        // Sized from the decor view's laid-out size, which it has because of the visible() call
        // above.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // An empty template gives target/screen-default.png and DC_TK05 gives
        // target/screen-DC_TK05.png; the path is relative to the working directory.
        String file = "target/screen-" + (template.isEmpty() ? "default" : template) + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /**
     * Walks the tree depth first, adding non-empty TextView texts in layout order; a view that is
     * not shown is skipped together with all its children.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
