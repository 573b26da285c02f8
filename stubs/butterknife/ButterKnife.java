// Stand-in for ButterKnife (its annotation processor is not run here): binds through the app's own
// <Class>_ViewBinding classes, where one exists.
package butterknife;

import android.app.Activity;
import android.view.View;

public final class ButterKnife {
    public static void bind(Activity target) {
        bind(target, target.getWindow().getDecorView());
    }

    public static void bind(Object target, View source) {
        try {
            Class<?> binding = Class.forName(target.getClass().getName() + "_ViewBinding");
            binding.getConstructor(target.getClass(), View.class).newInstance(target, source);
        } catch (ClassNotFoundException e) {
            // nothing to bind
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
        }
    }
}
