/*
 * Holds the result of a media pick for a fixed request code; isPicker stays false until addData
 * runs for the first time.
 */
package tang.ping.qi.entity;

import java.util.ArrayList;

public class PickerMediaResutl {
    private final int requestCode;
    private final ArrayList<MediaModel>resultData=new ArrayList<>();
    private boolean isPicker=false;

    public PickerMediaResutl(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Replaces rather than appends: clearing first means a second call keeps only the latest
     * list's items.
     */
    public void addData(ArrayList<MediaModel>list){
        isPicker=true;
        resultData.clear();
        resultData.addAll(list);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }

    public boolean isPicker() {
        return isPicker;
    }
}
