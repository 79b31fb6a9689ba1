package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The view lookups of the hand-written *_ViewBinding classes. A missing view or a view of the wrong
 * type throws IllegalStateException naming the field.
 */
public class BindingUtils {
    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
