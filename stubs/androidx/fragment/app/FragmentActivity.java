// Stand-in for androidx.fragment.app.FragmentActivity (androidx is not served here): hosts fragments and
// hands activity results to the launchers its fragments registered.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final Map<Integer, BiConsumer<Integer, Intent>> launched = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    <I, O> void launch(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> callback) {
        int requestCode = nextRequestCode++;
        // Callbacks live only in this map, so a result arriving after the activity is recreated is
        // dropped; the androidx registry keeps its request codes across recreation.
        launched.put(requestCode, (resultCode, data) -> callback.onActivityResult(contract.parseResult(resultCode, data)));
        startActivityForResult(contract.createIntent(this, input), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BiConsumer<Integer, Intent> result = launched.remove(requestCode);
        if (result != null) {
            result.accept(resultCode, data);
        }
    }
}
