/*
 * Describes a media-picking request: the media type, the minimum and maximum count, a request code
 * and preselected items. Callers chain the fluent setters, each of which returns this, and can
 * then write the object to a Parcel. Only type, min and max are parceled, so after unparceling
 * requestCode is back at its default and pickerData is empty.
 */
package tang.ping.qi.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaParameter implements Parcelable {
    public static final int TYPE_PICTURE=1;
    public static final int TYPE_VIDEO=2;
    public static final int TYPE_AUDIO=3;
    public static final String PICKER_MEDIA="PickerMediaOptions";
    public static final String PICKER_MEDIA_DATA="PickerMedia";
    public static final int RESULT_OK=1000;
    public static final int DEFAULT_REQUEST_CODE=1001;


    private int type=TYPE_PICTURE;//1图片 2视频 3音频
    private int min=1;
    private int max=1;
    private int requestCode=DEFAULT_REQUEST_CODE;
    /**
     * The list is final, so its contents are only ever replaced through pickerData and never
     * reassigned.
     */
    private final ArrayList<MediaModel>pickerData=new ArrayList<>();

    public PickerMediaParameter() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them (type, min, max). Changing one order
     * without the other would put values into the wrong fields.
     */
    protected PickerMediaParameter(Parcel in) {
        type = in.readInt();
        min = in.readInt();
        max = in.readInt();
    }

    public PickerMediaParameter audio(){
        type=TYPE_AUDIO;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(min);
        dest.writeInt(max);
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change this request's selection.
     */
    public ArrayList<MediaModel> getPickerData() {
        return pickerData;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getType() {
        return type;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter min(int min) {
        this.min = min;
        return this;
    }

    /**
     * Replaces the items rather than appending: the list is cleared first, so after two calls only
     * the second list remains. A null argument makes addAll throw.
     */
    public PickerMediaParameter pickerData(List<MediaModel> list){
        pickerData.clear();
        pickerData.addAll(list);
        return this;
    }

    public PickerMediaParameter picture(){
        type=TYPE_PICTURE;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PickerMediaParameter video(){
        type=TYPE_VIDEO;
        return this;
    }

    public static final Creator<PickerMediaParameter> CREATOR = new Creator<PickerMediaParameter>() {
        @Override
        public PickerMediaParameter createFromParcel(Parcel in) {
            return new PickerMediaParameter(in);
        }

        @Override
        public PickerMediaParameter[] newArray(int size) {
            return new PickerMediaParameter[size];
        }
    };
}
