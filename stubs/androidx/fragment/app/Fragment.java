// Stand-in for androidx.fragment.app.Fragment (androidx is not served here): the members this app calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class Fragment {
    FragmentActivity host;
    View view;

    public FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public View getView() {
        return view;
    }

    public final String getString(int resId) {
        return host.getString(resId);
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    // the host starts the activity and hands its result back to the callback
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
        ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Unlike androidx, which throws IllegalStateException when a fragment registers after it
        // is created, this stub accepts registration at any time.
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                host.launch(contract, input, callback);
            }
        };
    }

    public void onAttach(Context context) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }
}
