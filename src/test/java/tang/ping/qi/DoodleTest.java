/*
 * End-to-end Robolectric test of the draw flow. A generated picture is registered in
 * TestMediaStore, and MainActivity's draw button opens PickerMediaActivity for a result. The
 * picker's result is handed back by hand, and the DoodleActivity that MainActivity then starts is
 * drawn on with synthetic touches and saved. The checks read the saved PNG back and compare pixels
 * on and off the stroke.
 */
package tang.ping.qi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Random;

import tang.ping.qi.activty.DoodleActivity;
import tang.ping.qi.activty.MainActivity;
import tang.ping.qi.activty.PickerMediaActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleTest {

    @Test
    public void drawTabDoodlesOnAPickedPictureAndSavesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Red is always 0 and green is seeded random, so the picture varies from pixel to
                // pixel yet repeats between runs. A pure red pixel can therefore only come from a
                // stroke.
                picture.setPixel(x, y, Color.rgb(0, random.nextInt(256), 255));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = TestMediaStore.file("picture.png", png.toByteArray());
        TestMediaStore store = TestMediaStore.install();
        store.add("images", file, "image/png", 200, 200, 0);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.draw).performClick();
        Screen.idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        PickerMediaActivity picker = Robolectric.buildActivity(PickerMediaActivity.class, pick.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerPickerMedia);
        // The list may fill later than setup, so the test polls until the one stored image
        // appears.
        Screen.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Screen.click(picker.findViewById(R.id.topbar), "确定");
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and intent are delivered to main by hand.
        shadowOf(main).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screen.idle();
        store.shutdown();

        ShadowActivity.IntentForResult doodle = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, doodle.requestCode);
        DoodleActivity activity = Robolectric.buildActivity(DoodleActivity.class, doodle.intent).setup().get();
        Screen.idle();
        View canvas = ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
        // The CENTER fit maps the view's centre to the picture's centre, so this stroke from 25%
        // to 75% of the width at half height always has its midpoint at picture (100, 100). In a
        // view narrower than it is tall, it runs exactly from (50, 100) to (150, 100).
        float y = canvas.getHeight() / 2f;
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, canvas.getWidth() * 0.25f, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, canvas.getWidth() * 0.75f, y, 0));
        // UP appends one more point equal to the last, so the stroke ends where MOVE left it.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, canvas.getWidth() * 0.75f, y, 0));
        Screen.click(activity.findViewById(R.id.topbar), "保存");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra(DoodleActivity.KEY_IMAGE_PATH));
        assertEquals(200, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(100, 100));
        // (100, 20) lies 80 picture pixels above the stroke's centre line, so it is expected to
        // keep the original colour.
        assertEquals(picture.getPixel(100, 20), saved.getPixel(100, 20));
    }
}
