/*
 * Lets the user draw freehand strokes over a picture and save the result as a PNG, then returns
 * the file path to the caller. startForResult packs DoodleParams into the intent. initData decodes
 * the picture named there and passes it, the paint colour and the width to a DoodleView added to
 * the container. DoodleView fits the picture into its own size with one matrix and maps touches
 * back through the inverse, so strokes are stored in picture pixels. Saving redraws the picture
 * and its strokes at the picture's own size, writes the PNG to the app's external pictures folder
 * and finishes with RESULT_OK and the path under KEY_IMAGE_PATH.
 */
package tang.ping.qi.activty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.hzw.doodle.DoodleParams;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tang.ping.qi.R;
import tang.ping.qi.base.BaseActivity;

// 涂鸦：在图片上用手指画线，保存为 PNG，返回文件路径
public class DoodleActivity extends BaseActivity {
    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";

    private DoodleView doodleView;

    /**
     * The caller reads the saved path in onActivityResult under KEY_IMAGE_PATH, with the
     * requestCode passed here. Leaving by the back button sets no result, which Android reports as
     * RESULT_CANCELED.
     */
    public static void startForResult(Activity activity, DoodleParams params, int requestCode) {
        activity.startActivityForResult(new Intent(activity, DoodleActivity.class).putExtra(KEY_PARAMS, params), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doodle;
    }

    @Override
    protected void initData() {
        DoodleParams params = getIntent().getParcelableExtra(KEY_PARAMS);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topbar.setTitle("涂鸦");
        topbar.addRightTextButton("保存", R.id.qmui_dialog_edit_right_icon).setOnClickListener(view -> save());
        // The bitmap is decoded at full size. The paint width is in picture pixels, so on screen
        // it is scaled by the same fit factor as the picture.
        doodleView = new DoodleView(this, BitmapFactory.decodeFile(params.mImagePath), params.mPaintColor, params.mPaintUnitSize);
        ((FrameLayout) findViewById(R.id.container)).addView(doodleView);
    }

    private void save() {
        // The millisecond timestamp gives saves made at different times different file names, so
        // an earlier save is not overwritten.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "doodle_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 is ignored. render() works at picture
            // size, not view size.
            doodleView.render().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "已保存到" + file.getPath(), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGE_PATH, file.getPath()));
        finish();
    }

    // 图片居中显示，线条按图片坐标记录
    static class DoodleView extends View {
        private final Bitmap picture;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<Path> strokes = new ArrayList<>();
        private final Matrix matrix = new Matrix();
        private final Matrix inverse = new Matrix();

        DoodleView(Context context, Bitmap picture, int color, float width) {
            super(context);
            this.picture = picture;
            paint.setColor(color);
            paint.setStrokeWidth(width);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            RectF pictureRect = new RectF(0, 0, picture.getWidth(), picture.getHeight());
            // CENTER keeps the aspect ratio and centres the picture. For example, a 200×200
            // picture in a 1080×1920 view scales by 5.4 to 1080×1080 and is shifted down by (1920
            // − 1080) / 2 = 420.
            matrix.setRectToRect(pictureRect, new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            // If w or h is 0 the matrix has no inverse. invert then returns false and leaves the
            // previous inverse unchanged, and that inverse starts as identity.
            matrix.invert(inverse);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float[] point = {event.getX(), event.getY()};
            // Continuing the example, a touch at (270, 960) maps to picture point (270 / 5.4, (960
            // − 420) / 5.4) = (50, 100). Because strokes are kept in picture space, they stay in
            // place if the view is resized later.
            inverse.mapPoints(point);
            // Only ACTION_DOWN opens a new stroke. Every other action, including MOVE and UP,
            // appends the first pointer's current point as a straight segment, and events before
            // any DOWN are dropped.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                strokes.add(new Path());
                strokes.get(strokes.size() - 1).moveTo(point[0], point[1]);
            } else if (!strokes.isEmpty()) {
                strokes.get(strokes.size() - 1).lineTo(point[0], point[1]);
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The fit matrix makes the picture-space drawing land where the touches were made.
            canvas.concat(matrix);
            drawDoodle(canvas);
        }

        private void drawDoodle(Canvas canvas) {
            canvas.drawBitmap(picture, 0, 0, null);
            for (Path stroke : strokes) {
                canvas.drawPath(stroke, paint);
            }
        }

        /**
         * Draws onto a fresh bitmap of the picture's size without the matrix, so the saved file
         * keeps the picture's resolution with the strokes at their recorded picture coordinates.
         */
        Bitmap render() {
            Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
            drawDoodle(new Canvas(bitmap));
            return bitmap;
        }
    }
}
