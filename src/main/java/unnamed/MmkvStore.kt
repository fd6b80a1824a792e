/*
 * Wraps one MMKV instance as typed get and put calls by key. The instance is opened at class load
 * with a fixed ID, single-process mode and a crypt key. Each getter returns the given default when
 * the key has no stored value.
 */
package unnamed

import com.tencent.mmkv.MMKV

public object MmkvStore {
    private var mmkv = MMKV.mmkvWithID("MyID", MMKV.SINGLE_PROCESS_MODE, "MMKV_CRYPT_KEY")

    @JvmStatic
    public fun clear() {
        // Wipes every key in this MMKV instance.
        mmkv.clear()
    }

    @JvmStatic
    public fun getBoolean(key: String, default: Boolean = false): Boolean {
        return mmkv.decodeBool(key, default)
    }

    public fun getFloat(key: String, default: Float = 0.0f): Float {
        return mmkv.decodeFloat(key, default)
    }

    @JvmStatic
    public fun getInt(key: String, default: Int): Int {
        return mmkv.decodeInt(key, default)
    }

    @JvmStatic
    public fun getLong(key: String, default: Long = 0): Long {
        return mmkv.decodeLong(key, default)
    }

    @JvmStatic
    public fun getString(key: String, defaultValue: String = ""): String {
        return mmkv.decodeString(key, defaultValue).toString()
    }

    @JvmStatic
    public fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    @JvmStatic
    public fun putDouble(key: String, value: Double) {
        // Stored as a double. No getter in this object reads it back.
        mmkv.encode(key, value)
    }

    public fun putFloat(key: String, value: Float) {
        if (mmkv != null) {
            mmkv.encode(key, value)
        }
    }

    @JvmStatic
    public fun putInt(key: String, value: Int) {
        if (mmkv != null) {
            mmkv.encode(key, value)
        }
    }

    @JvmStatic
    public fun putLong(key: String, value: Long) {
        if (mmkv != null) {
            mmkv.encode(key, value)
        }
    }

    @JvmStatic
    public fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }
}
