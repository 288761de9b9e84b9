// The host of the app here: Robolectric stands in for the device, and the backend stand-in in
// stubs/backend runs beside it on 127.0.0.1.
package com.belvotix.cshop.run;

import com.belvotix.cshop.backend.Backend;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test class under Robolectric with the backend stand-in started once for the JVM; the
 * system property cshop.baseUrl points the app at it (read when the application starts).
 */
public class ShopRunner extends RobolectricTestRunner {
    private static Backend backend;

    public ShopRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (ShopRunner.class) {
            if (backend == null) {
                backend = Backend.start(0);
                System.setProperty("cshop.baseUrl", backend.baseUrl());
                Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
            }
        }
    }
}
