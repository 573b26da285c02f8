// Stand-in for Doodle's DoodleParams (cn.hzw.doodle.g_2 as this app names it; Doodle is not served here):
// the doodle's picture and brush, carried in an Intent.
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

public class g_2 implements Parcelable {
    public String a;  // picture path
    public boolean g;
    public float i;   // brush size
    public int l;     // brush colour
    public boolean m;

    public g_2() {
    }

    protected g_2(Parcel in) {
        a = in.readString();
        g = in.readInt() != 0;
        i = in.readFloat();
        l = in.readInt();
        m = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(g ? 1 : 0);
        dest.writeFloat(i);
        dest.writeInt(l);
        dest.writeInt(m ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<g_2> CREATOR = new Creator<g_2>() {
        @Override
        public g_2 createFromParcel(Parcel in) {
            return new g_2(in);
        }

        @Override
        public g_2[] newArray(int size) {
            return new g_2[size];
        }
    };
}
