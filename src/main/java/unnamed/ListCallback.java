/*
 * Every method defaults to doing nothing, so one interface serves the list, header-task and gold
 * models. Each listener overrides only the replies it wants, and replies it does not override are
 * dropped silently.
 */
package unnamed;

import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.SignRewardBean;

import java.util.List;

/** Hears the home models' replies; each listener takes the ones it asked for. */
public interface ListCallback {
    /** The home list, parsed into rows, for the request of {@code requestType}. */
    default void onListLoaded(List<Object> list, int requestType) {
    }

    default void onResidueTime(int residueTime, int requestType) {
    }

    default void onRequestError(String msg, int requestType) {
    }

    /** The header's task tiles. */
    default void onResult(List list, String msg) {
    }

    default void onGoldLoaded(int gold, int requestCode) {
    }

    default void onSignReward(SignRewardBean bean) {
    }

    default void onFlowReward(FlowRewardBean bean) {
    }

    default void onFail(String msg, int requestCode) {
    }
}
