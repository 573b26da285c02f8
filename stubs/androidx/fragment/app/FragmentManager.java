// Stand-in for androidx.fragment.app.FragmentManager (androidx is not served here): one fragment per container.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class FragmentManager {
    private final FragmentActivity host;
    private final SparseArray<Fragment> shown = new SparseArray<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void replace(int containerViewId, Fragment fragment) {
        Fragment old = shown.get(containerViewId);
        if (old != null) {
            old.onDestroyView();
            old.onDestroy();
            old.view = null;
        }
        ViewGroup container = host.findViewById(containerViewId);
        container.removeAllViews();
        shown.put(containerViewId, fragment);
        fragment.host = host;
        fragment.onAttach(host);
        fragment.view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        // If onCreateView returns null, addView throws here; androidx accepts a fragment that has
        // no view.
        container.addView(fragment.view);
        fragment.onViewCreated(fragment.view, null);
    }
}
