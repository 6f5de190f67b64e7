/*
 * Runs the app headless under Robolectric against a stub server. start publishes the server's URL,
 * launches the activity that answers the launcher intent and hands it to run, which drives the
 * main looper and swaps in any activity the screen starts. Each comma-separated entry of start.tap
 * is looked up by find in the view frontView picks (a showing dialog before the activity),
 * clicked, run again and saved as an image by shot. print and find both skip any view that is not
 * visible, so what is printed is also what can be tapped.
 */
package com.welrara.pocket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): the stub server, then the LAUNCHER activity in Robolectric.
 * Prints the texts of the screen in front and saves target/start.png. -Dstart.tap=A,B taps the
 * views showing those texts in turn, printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // The property is set before the activity is built, so anything the app reads from
        // pocket.server during its first setup already sees the stub's URL.
        System.setProperty("pocket.server", server.url());
        System.out.println("stub server at " + server.url());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        Activity front = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main).setup().get();
        front = run(front);
        String taps = System.getProperty("start.tap", "");
        int step = 0;
        // An empty property yields no taps rather than one tap on an empty text, since
        // "".split(",") would give one empty entry.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            View v = find(frontView(front), tap);
            if (v == null) throw new AssertionError("nothing shows " + tap);
            // the tap lands on the clickable view around the text, as a finger's would
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            System.out.println("== tap " + tap);
            v.performClick();
            front = run(front);
            // Images are numbered from 1 in tap order: -Dstart.tap=A,B writes target/start-1.png
            // and target/start-2.png, then target/start.png after the loop.
            shot(frontView(front), "target/start-" + (++step) + ".png");
        }
        shot(frontView(front), "target/start.png");
        server.stop();
    }

    // Lets the main looper run for 3 s (timers, answers from the server), following new screens.
    private Activity run(Activity front) throws Exception {
        // 150 rounds of idle plus a 20 ms sleep give about 3 s of wall time; one started activity
        // is taken per round, so a screen that starts another is followed on a later round.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(front).getNextStartedActivity();
            // Intents with no component, such as implicit ones, are left unfollowed and the
            // current screen stays in front.
            if (next != null && next.getComponent() != null) {
                front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            Thread.sleep(20);
        }
        System.out.println("== " + front.getClass().getSimpleName());
        print(frontView(front), "");
        return front;
    }

    private static View frontView(Activity front) {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog that was shown and then dismissed no longer counts, so taps after it closes go
        // back to the activity's window.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : front.getWindow().getDecorView();
    }

    private static void print(View v, String indent) {
        // The check is per view, so a GONE or INVISIBLE parent hides its whole subtree from the
        // printout.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent);
            }
        }
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Only a text equal to the tap string matches; when several views show it, the first in
        // depth-first child order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void shot(View v, String file) throws Exception {
        // Sizes are floored at 1 because createBitmap rejects zero, which a view that was never
        // laid out would report.
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("screenshot " + file);
    }
}
