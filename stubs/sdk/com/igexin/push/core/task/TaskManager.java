// Project stand-in for the Getui push SDK's task manager: not served by any registry.
package com.igexin.push.core.task;

public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    private TaskManager() {}

    public static TaskManager getInstance() { return INSTANCE; }

    /** Runs taskData when it is a Runnable; null or anything else is ignored. Returns whether something ran. */
    public static boolean runTask(Object taskData) {
        if (taskData instanceof Runnable) {
            ((Runnable) taskData).run();
            return true;
        }
        return false;
    }
}
