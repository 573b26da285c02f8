// Stand-in for Doodle's DoodleParams (Doodle is not served here): the doodle's picture and brush, carried in
// an Intent.
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only these five settings; Doodle's own DoodleParams holds more, such as the save path.
 */
public class DoodleParams implements Parcelable {
    public String mImagePath;
    public boolean mIsFullScreen;
    public float mPaintUnitSize;
    public int mPaintColor;
    public boolean mSupportScaleItem;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        mImagePath = in.readString();
        mIsFullScreen = in.readInt() != 0;
        mPaintUnitSize = in.readFloat();
        mPaintColor = in.readInt();
        mSupportScaleItem = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImagePath);
        dest.writeInt(mIsFullScreen ? 1 : 0);
        dest.writeFloat(mPaintUnitSize);
        dest.writeInt(mPaintColor);
        dest.writeInt(mSupportScaleItem ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
