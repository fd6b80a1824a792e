// Stand-in for MagicIndicator's CommonNavigatorAdapter (com.github.hackware1993:MagicIndicator, not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * The library's adapter also declares an abstract getIndicator, and this stub has none.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /** The tab for this index; it must be a View. The caller sets its click listener (to move the pager). */
    public abstract IPagerTitleView getTitleView(Context context, int index);
}
