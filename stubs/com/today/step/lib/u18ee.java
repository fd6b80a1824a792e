// Stand-in for TodayStepCounter's ISportStepInterface under its obfuscated name, as HomeStepView calls it
// (a step-counter service; not served).
package com.today.step.lib;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface u18ee extends IInterface {
    /** getCurrentTimeSportStep */
    int ચ() throws RemoteException;

    /** Stub */
    final class ua9a {
        private ua9a() {
        }

        /** asInterface */
        public static u18ee ᾡ(IBinder binder) {
            return binder instanceof u18ee ? (u18ee) binder : null;
        }
    }
}
