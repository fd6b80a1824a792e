/*
 * Contract for building a layout: setColors and setDismissible return the builder for chaining,
 * and getLayout returns a non-null ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

public interface ViewBuilder   {
    @NonNull
    ViewGroup getLayout();
    ViewBuilder setColors(@ColorRes int ... colorIds);
    ViewBuilder setDismissible(boolean dismissible);
}
