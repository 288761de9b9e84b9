// Project stand-in for the Getui push SDK's task base: not served by any registry.
package com.igexin.push.base;

public abstract class BaseTask {
    /** Data handed to the task manager; null unless a subclass sets it. */
    protected Object taskData;

    public BaseTask() {}

    public void run() throws Exception {}
}
