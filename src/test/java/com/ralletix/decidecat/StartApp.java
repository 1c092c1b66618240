/*
 * Launches MainActivity under Robolectric on a 360x640dp xhdpi screen with native graphics, then
 * dumps what ended up visible. The two server URL properties are set first, then the activity is
 * built and the main looper idled. printTexts walks the latest dialog, if it is still showing, and
 * then the activity's decor view. Last, the decor view is drawn into a bitmap and saved as a PNG.
 */
package com.ralletix.decidecat;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralletix.decidecat.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import showapi.ShowApiServer;
import wechatoauth.WeChatOAuthServer;

/**
 * Starts the app as its launcher does, in Robolectric (its host here), with the stand-in servers on
 * 127.0.0.1: prints the texts on the screen and writes target/screen.png. Not a test: run it with
 * `mvn test -Dtest=StartApp` (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The properties are set before the activity is built, so any code that reads them during
        // setup gets these URLs.
        System.setProperty("decidecat.showapi.url", ShowApiServer.start());
        System.setProperty("decidecat.wechat.api.url", WeChatOAuthServer.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks queued on the main looper during setup, so the text dump and the screenshot
        // come after them.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        // getLatestDialog returns null when no dialog was created; a dialog that was created but
        // dismissed is skipped by the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog ==");
            printTexts(dialog.getWindow().getDecorView());
        }
        System.out.println("== screen ==");
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size; createBitmap throws on a zero width or
        // height, so this depends on setup having laid out the window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; FileOutputStream throws if the
        // target directory does not exist.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks depth-first in child order. It returns at the first view that is not VISIBLE, so
     * nothing under that view is printed, even children that are VISIBLE themselves.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
