package app.res;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Pairs a view with an int and an optional label. All three fields are final and set only by the
 * constructors.
 */
public final class ViewEntry {

    public final View view;

    public final int id;

    @Nullable public final String label;

    /**
     * Leaves label null.
     */
    @Deprecated
    public ViewEntry(View view, int id) {

        this(view, id, /* label= */ null);
    }

    /**
     * Creates an instance.
     *
     * @param view The view.
     * @param id An integer stored with the view.
     * @param label An optional label for the view.
     */
    @Deprecated
    public ViewEntry(View view, int id, @Nullable String label) {
        this.view = view;
        this.id = id;
        this.label = label;
    }
}
