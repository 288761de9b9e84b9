// Project stand-in for the Getui push SDK's logger callback: the SDK is not served by any registry.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
