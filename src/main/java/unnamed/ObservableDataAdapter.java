/*
 * Base for data adapters that supply an item count, item views by type and a data source, and let
 * observers hear of changes through one DataSetObservable shared by the register, unregister and
 * notify methods.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class ObservableDataAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public final void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public final void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    /**
     * Calls onChanged on each registered observer, on the calling thread.
     */
    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    /**
     * 获取数据数量
     */
    public abstract int getCount();

    /**
     * item view
     */
    public abstract ItemView createItemView(Context context, int type);

    /**
     * data provider
     */
    public abstract DataSource createDataSource(Context context);

    public float getItemWidthRatio(Context context, int position) {
        return 1f;
    }

}
