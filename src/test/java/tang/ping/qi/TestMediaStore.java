package tang.ping.qi;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// 测试用的设备媒体库：MediaStore 的 authority，表 images / video / audio 的行指向测试写的文件
public class TestMediaStore extends ContentProvider {
    private SQLiteDatabase db;
    private int modified;

    public static TestMediaStore install() {
        // Registered under MediaStore.AUTHORITY, so resolver queries on MediaStore URIs land here.
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    public static File file(String name, byte[] data) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    // 后加的行修改时间更新；file 为 null 时该行没有路径
    public void add(String table, File file, String mimeType, int width, int height, long duration) {
        ContentValues row = new ContentValues();
        row.put("_data", file == null ? null : file.getPath());
        row.put("mime_type", mimeType);
        row.put("width", width);
        row.put("height", height);
        row.put("duration", duration);
        // Starts at 1 per instance, so a sort by date_modified gives insertion order.
        row.put("date_modified", ++modified);
        db.insert(table, null, row);
    }

    @Override
    public boolean onCreate() {
        // In memory: rows last only as long as this provider.
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("create table " + table + " (_data text, mime_type text, width int, height int, duration int, date_modified int)");
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The table is the second path segment, so .../external/images/media gives images; any
        // table name other than images, video or audio fails in SQLite.
        return db.query(uri.getPathSegments().get(1), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public void shutdown() {
        db.close();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Rows come only from add(); resolver writes change nothing.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
