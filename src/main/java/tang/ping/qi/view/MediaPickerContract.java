/*
 * Turns a PickerMediaParameter into an Intent for PickerMediaActivity, and turns the activity's
 * reply into a PickerMediaResutl tagged with the request code. createIntent must run before
 * parseResult, because it stores the request code in a field that parseResult reads. One contract
 * instance therefore tracks only its latest launch.
 */
package tang.ping.qi.view;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

import tang.ping.qi.activty.PickerMediaActivity;
import tang.ping.qi.entity.MediaModel;
import tang.ping.qi.entity.PickerMediaParameter;
import tang.ping.qi.entity.PickerMediaResutl;

// 打开媒体选择器，返回选中的数据和启动时的请求码
public class MediaPickerContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResutl> {
    private int requestCode = PickerMediaParameter.DEFAULT_REQUEST_CODE;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        requestCode = input.getRequestCode();
        Intent intent = new Intent(context, PickerMediaActivity.class);
        intent.putExtra(PickerMediaParameter.PICKER_MEDIA, input);
        intent.putParcelableArrayListExtra(PickerMediaParameter.PICKER_MEDIA_DATA, input.getPickerData());
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public PickerMediaResutl parseResult(int resultCode, Intent intent) {
        PickerMediaResutl result = new PickerMediaResutl(requestCode);
        // A result code other than PickerMediaParameter.RESULT_OK, or a null intent, still yields
        // a result carrying the request code, just with no data added.
        if (resultCode == PickerMediaParameter.RESULT_OK && intent != null) {
            result.addData((ArrayList<MediaModel>) intent.getSerializableExtra(PickerMediaParameter.PICKER_MEDIA));
        }
        return result;
    }
}
