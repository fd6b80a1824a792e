// Stand-in for the ad SDK's native Engine (com.kuaishou.weapon, not served). No native library is
// loaded here, so loadSuccess stays false.
package com.kuaishou.weapon.p0.jni;

public class Engine {
    public static boolean loadSuccess;
}
