/*
 * Holds the detail of a task: a template name, four TaskModuleVo sections, audio and trace data,
 * and a status code. The helper methods compare taskStatus with the STATUS_ constants.
 */
package com.cydetec.alliance.anfang.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class TaskDetailVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    //执行中
    public static final int STATUS_EXECUTING = 3;

    //待核验
    public static final int STATUS_WAIT_VERIFY = 4;

    //核验完成
    public static final int STATUS_VERIFIED = 5;

    //修改中
    public static final int STATUS_WAIT_MODIFY = 6;

    //待执行
    public static final int STATUS_WAIT_EXECUTE = 2;

    public String templateName;

    public TaskModuleVo taskTargetList;

    public TaskModuleVo taskExecutionList;

    public TaskModuleVo taskAttentionList;

    public TaskModuleVo taskAuditList;

    public String audioUrl;

    public long audioDuration;

    // 任务状态
    public int taskStatus;

    public long traceDuration;

    public boolean collectionAidEnabled;

    /**
     * Each helper tests taskStatus against a single constant, so at most one is true;
     * STATUS_WAIT_VERIFY (4) has no helper, and a status outside 2 to 6 makes them all false.
     */
    public boolean isTaskExecuting() {
        return taskStatus == STATUS_EXECUTING;
    }

    public boolean isTaskWaitExecuting(){
        return taskStatus == STATUS_WAIT_EXECUTE;
    }

    public boolean isTaskModifying(){
        return taskStatus == STATUS_WAIT_MODIFY;
    }

    public boolean isTaskVerified(){
        return taskStatus == STATUS_VERIFIED;
    }
}
