package unnamed

import android.animation.Animator
import android.view.View

/**
 * A factory that creates child animations that together animate a view
 * from one set of animation values to different values.
 */
interface AnimatorFactory {

    /**
     * Creates an array of child animations that together animate a view
     * from one set of animation values to different values.
     *
     * @param view         the view to use as a reference to derive child animation values.
     * @return the child animators.
     */
    fun createAnimators(view: View): Array<Animator?>
}
