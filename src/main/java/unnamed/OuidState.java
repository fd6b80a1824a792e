/*
 * Static flags shared across the package; both start false until something sets them.
 */
package unnamed;

/**
 * What OuidHelper.init found: whether it has run, and whether the device serves an OUID.
 */
class OuidState {
    static boolean initialized;
    static boolean supported;
}
