// Stand-in for TodayStepCounter's ISportStepInterface AIDL interface (a step-counter service; not served).
// The service runs in the app's process, so the binder is the local object itself.
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISportStepInterface extends IInterface {
    int getCurrentTimeSportStep() throws RemoteException;

    /** Today's step records as a JSON array. */
    String getTodaySportStepArray() throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {
        public static ISportStepInterface asInterface(IBinder binder) {
            // A remote binder gives null; generated AIDL code would wrap it in a proxy.
            return binder instanceof ISportStepInterface ? (ISportStepInterface) binder : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
