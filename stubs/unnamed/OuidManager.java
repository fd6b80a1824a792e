// Stand-in for the OUID reader of a phone maker's open-ID SDK (not served), which OuidHelper wraps. The real one
// asks the maker's identifier service on the phone; this machine has none, so no OUID is supported.
package unnamed;

import android.content.Context;

public class OuidManager {
    public static class Holder {
        public static final OuidManager INSTANCE = new OuidManager();
    }

    public boolean isSupported(Context context) {
        return false;
    }

    public String getValue(Context context, String name) {
        return "";
    }
}
