package com.igexin.push.core.task;

import com.igexin.push.base.BaseTask;

/**
 * Touches the task manager, then hands this task's data to it.
 */
public final class TaskAction extends BaseTask {

    final TaskManager taskManager;

    public TaskAction(TaskManager taskManager){
        this.taskManager = taskManager;
    }

    @Override
    public final void run() throws Exception {

        TaskManager.getInstance();
        // taskData is inherited from BaseTask and passed on unchecked, so a null reaches runTask.
        TaskManager.runTask(taskData);
    }
}
