// Project stand-in for the Getui push SDK entry point: not served by any registry; no networking, the push server is not part of the app.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_push";
    private static final String KEY_CID = "clientid";

    private volatile boolean initialized;
    private volatile IUserLoggerInterface logger;

    private PushManager() {}

    public static PushManager getInstance() { return INSTANCE; }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** Creates the client id once per install (kept in the app's storage) and marks the SDK started. */
    public void initialize(Context context) {
        SharedPreferences prefs = prefs(context);
        String cid = prefs.getString(KEY_CID, null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CID, cid).commit();
        }
        initialized = true;
        log("initialize, clientid = " + cid);
    }

    /** Null until initialize has run in this process. */
    public String getClientid(Context context) {
        return initialized ? prefs(context).getString(KEY_CID, null) : null;
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void log(String s) {
        IUserLoggerInterface l = logger;
        if (l != null) l.log(s);
    }
}
