// Project stand-in for the Getui push SDK's service: not served by any registry; it keeps no connection.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    public PushService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
