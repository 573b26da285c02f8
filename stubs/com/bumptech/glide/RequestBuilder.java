// Stand-in for Glide's RequestBuilder (Glide needs androidx, which is not served here): shows the
// placeholder, then decodes the file or address off the main thread and sets it; on failure the
// placeholder stays.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder<T> {
    private String model;
    private int placeholderId;

    public RequestBuilder<T> load(String model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public void into(ImageView view) {
        view.setImageResource(placeholderId);
        String source = model;
        // No cancel, unlike Glide: a slow earlier load can override a later one.
        new Thread(() -> {
            Bitmap bitmap = decode(source);
            if (bitmap != null) {
                view.post(() -> view.setImageBitmap(bitmap));
            }
        }).start();
    }

    private static Bitmap decode(String source) {
        if (source == null || !source.startsWith("http")) {
            return BitmapFactory.decodeFile(source);
        }
        try (InputStream in = new URL(source).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
