/*
 * Carries one picked media item's path, name, size, duration, MIME type, dimensions and kind flag
 * between screens, either through a Parcel or by Java serialization. Size and duration are each
 * kept twice, as a long and as a display string, but only the strings have getters. setDuration
 * sets both forms of the duration at once, while the two sizes have separate setters. Equality and
 * hashing use only path, so two items with the same path count as one in sets and in contains().
 * An item whose path is null equals nothing, not even itself.
 */
package tang.ping.qi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

// 选择器中的图片、视频或音频；路径相同即为同一个
public class MediaModel implements Parcelable, Serializable {
    private String path;
    private String name;
    private long sizeV;
    private String size;
    private long durationV;
    private String duration;
    private String mimeType;
    private int width;
    private int height;
    private int flag;//0图片 1音频 2视频

    public MediaModel() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field in one method but not the other shifts every later value.
     */
    protected MediaModel(Parcel in) {
        path = in.readString();
        name = in.readString();
        sizeV = in.readLong();
        size = in.readString();
        durationV = in.readLong();
        duration = in.readString();
        mimeType = in.readString();
        width = in.readInt();
        height = in.readInt();
        flag = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(sizeV);
        dest.writeString(size);
        dest.writeLong(durationV);
        dest.writeString(duration);
        dest.writeString(mimeType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(flag);
    }

    @Override
    public boolean equals(Object o) {
        // Example: two models with path "/a.jpg" are equal even if their names and sizes differ.
        // With a null path the result is false, even when o is this.
        return o instanceof MediaModel && path != null && path.equals(((MediaModel) o).path);
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0. This stays consistent with equals, since such a model equals no
        // other object.
        return path == null ? 0 : path.hashCode();
    }

    public String getDuration() {
        return duration;
    }

    public int getFlag() {
        return flag;
    }

    public int getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public void setDuration(long durationV, String duration) {
        this.durationV = durationV;
        this.duration = duration;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSizeV(long sizeV) {
        this.sizeV = sizeV;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild parcelled instances of this
     * class.
     */
    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
}
