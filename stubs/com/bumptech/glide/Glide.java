// Stand-in for Glide (it needs androidx, which is not served here): Glide.with(context).load(path).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Glide {
    public static RequestBuilder<Drawable> with(Context context) {
        return new RequestBuilder<>();
    }
}
