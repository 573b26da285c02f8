/*
 * Runs in Robolectric's native graphics mode, so drawing the decor view into a bitmap gives real
 * pixels. The screenshot is taken before any tab is clicked, so it shows the page MainActivity
 * opens with.
 */
package tang.ping.qi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

import tang.ping.qi.activty.MainActivity;

// 启动应用（Robolectric 作为宿主）：打开 MainActivity，依次点每个标签并打印屏幕上的文字，保存首屏截图
// mvn -q test -Dtest=AppStart
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Screen.idle();
        View screen = main.getWindow().getDecorView();
        // setupActivity has already laid out the decor view. A zero width or height would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The relative path resolves against the working directory, and the target folder must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LinearLayout tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            Screen.idle();
            List<String> texts = Screen.texts(main.findViewById(R.id.container));
            // texts.get(0) is the page's first visible text, which AppTest treats as its title. It
            // throws if the page shows no text.
            System.out.println(Screen.texts(tabs.getChildAt(i)) + " " + texts.get(0) + ": " + texts);
        }
        System.out.println("screenshot: target/app-start.png");
    }
}
