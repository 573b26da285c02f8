// Stand-in for ButterKnife's DebouncingOnClickListener.
package butterknife.internal;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Every click reaches doClick, unlike ButterKnife, which drops further clicks until a
        // posted reset runs.
        doClick(view);
    }

    public abstract void doClick(View view);
}
