package tang.ping.qi.d;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import tang.ping.qi.entity.MediaModel;

/**
 * Scans MediaStore on a background thread and delivers the list on the UI thread, newest
 * modification first.
 */
public class MediaScanner {
    private static final String[] IMAGE_MIME_TYPES = new String[]{
        "image/jpeg",
        "image/png",
        "image/jpg",
        "image/bmp",
        "image/webp"
    };

    /**
     * Builds "mime_type=? or ... mime_type=?" with one placeholder per entry, so the same array
     * serves as the selection args.
     */
    private static String buildMimeTypeSelection(String[] mimeTypes) {
        StringBuilder selection = new StringBuilder();
        selection.append(MediaStore.Images.Media.MIME_TYPE);

        for (int i = 0; i < mimeTypes.length - 1; i++) {
            selection.append("=? or ").append(MediaStore.Images.Media.MIME_TYPE);
        }

        selection.append("=?");
        return selection.toString();
    }

    /**
     * Audio scan; items get flag 1 and a formatted duration.
     */
    public static void scanAudio(Activity activity, MediaResultCallback callback) {
        if (activity == null || callback == null) return;

        new Thread(() -> {
            ArrayList<MediaModel> audios = new ArrayList<>();
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.MIME_TYPE
            };
            // An empty selection with no args means no filter, so every audio row is read.
            String selection = "";
            String[] args = new String[]{};
            String orderBy = MediaStore.Audio.Media.DATE_MODIFIED + " desc";
            Cursor cursor = activity.getContentResolver().query(uri, projection, selection, args, orderBy);
            if (null != cursor) {
                while (cursor.moveToNext()) {

                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    if (path == null) {
                        continue;
                    }
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }

                    // Rows whose file is missing or empty are skipped because the MediaStore entry
                    // can outlive the file.
                    long fileSize = FileUtils.getFileSize(file);
                    if (fileSize <= 0) {
                        continue;
                    }
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                    if (duration <= 0) {
                        continue;
                    }
                    String durationStr = formatDuration(duration);
                    // Durations under one second format to "00:00" and are skipped, for example
                    // 999 ms.
                    if (durationStr.equals("00:00")) {
                        continue;
                    }
                    MediaModel audio = new MediaModel();
                    audio.setPath(path);
                    audio.setName(file.getName());
                    audio.setSizeV(fileSize);
                    audio.setSize(FileUtils.formatFileSize(fileSize));
                    audio.setDuration(duration, durationStr);
                    audio.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)));
                    audio.setFlag(1);
                    audios.add(audio);
                }
                cursor.close();
                // The callback is posted back to the UI thread because it usually updates views.
                activity.runOnUiThread(() -> callback.onResult(audios));
            }
        }).start();
    }

    /**
     * Image scan limited to IMAGE_MIME_TYPES; items get flag 0 and no duration.
     */
    public static void scanImages(Activity activity, MediaResultCallback callback) {
        if (activity == null || callback == null) return;

        new Thread(() -> {
            ArrayList<MediaModel> images = new ArrayList<>();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT
            };
            ContentResolver contentResolver = activity.getContentResolver();
            Cursor cursor = contentResolver.query(uri,
                projection,
                buildMimeTypeSelection(IMAGE_MIME_TYPES),
                IMAGE_MIME_TYPES,
                MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc"
            );

            if (null != cursor) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    if (path == null) {
                        continue;
                    }
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }
                    long fileSize = FileUtils.getFileSize(file);
                    // Files of 1024 bytes or less are skipped, which also drops the 0 returned for
                    // unreadable files.
                    if (fileSize <= 1024) {
                        continue;
                    }
                    MediaModel image = new MediaModel();
                    image.setPath(path);
                    image.setName(file.getName());
                    image.setSizeV(fileSize);
                    image.setSize(FileUtils.formatFileSize(fileSize));
                    image.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)));
                    image.setWidth(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)));
                    image.setHeight(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)));
                    image.setFlag(0);
                    images.add(image);
                }
                cursor.close();
                activity.runOnUiThread(() -> callback.onResult(images));
            }
        }).start();
    }

    /**
     * Video scan; items get flag 2, a duration and dimensions.
     */
    public static void scanVideos(Activity activity, MediaResultCallback callback) {
        if (activity == null || callback == null) return;

        new Thread(() -> {
            ArrayList<MediaModel> videos = new ArrayList<>();
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT
            };
            String selection = "";
            String[] args = new String[]{};
            String orderBy = MediaStore.Video.Media.DATE_MODIFIED + " desc";
            Cursor cursor = activity.getContentResolver().query(uri, projection, selection, args, orderBy);
            if (null != cursor) {
                while (cursor.moveToNext()) {

                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    if (path == null) {
                        continue;
                    }
                    File file = new File(path);
                    if (!file.exists()) {
                        continue;
                    }

                    long fileSize = FileUtils.getFileSize(file);
                    // Rows whose file is missing or empty are skipped because the MediaStore entry
                    // can outlive the file.
                    if (fileSize <= 0) {
                        continue;
                    }
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    if (duration <= 0) {
                        continue;
                    }
                    String durationStr = formatDuration(duration);
                    // Clips under one second format to "00:00" and are skipped.
                    if (durationStr.equals("00:00")) {
                        continue;
                    }
                    MediaModel item = new MediaModel();
                    item.setPath(path);
                    item.setName(file.getName());
                    item.setSizeV(fileSize);
                    item.setSize(FileUtils.formatFileSize(fileSize));
                    item.setDuration(duration, durationStr);
                    item.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)));
                    item.setWidth(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)));
                    item.setHeight(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)));
                    item.setFlag(2);
                    videos.add(item);
                }
                cursor.close();
                activity.runOnUiThread(() -> callback.onResult(videos));
            }
        }).start();
    }

    /**
     * Converts milliseconds to mm:ss; minutes are not capped, so 3,725,000 ms gives "62:05".
     */
    public static String formatDuration(long duration) {
        duration /= 1000;
        long minutes = duration / 60;
        long seconds = duration % 60;
        // A fixed locale keeps ASCII digits whatever the device language.
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    public interface MediaResultCallback {
        void onResult(ArrayList<MediaModel> items);
    }
}
