// Stand-in for androidx.fragment.app.FragmentTransaction (androidx is not served here): replace, then commitNow.
package androidx.fragment.app;

public class FragmentTransaction {
    private final FragmentManager manager;
    private int containerViewId;
    private Fragment fragment;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Only the last replace call is kept here. A real androidx FragmentTransaction records each
     * operation and runs them all in order on commit.
     */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
        return this;
    }

    public void commitNow() {
        manager.replace(containerViewId, fragment);
    }
}
