/*
 * Makes a CustomView from a non-null context and a non-null ViewBuilder.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewFactory   {
    @NonNull
    CustomView create(@NonNull Context context, @NonNull ViewBuilder viewBuilder);
}
