// Stand-in for ButterKnife's DebouncingOnClickListener (butterknife.b.b as this app's bindings name it).
package butterknife.b;

import android.view.View;

public abstract class b implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        a(view);
    }

    // doClick
    public abstract void a(View view);
}
