package com.cydetec.sdk.mars;

/**
 * One task on the Mars long link: the command id comes from the class's TaskProperty, the body is
 * packed by req2Buf, the answer is handed to buf2Resp, and onTaskEnd closes the task with the link's
 * error type and code (both 0 on success).
 */
public abstract class MarsTaskWrapper {
    /** Error types reported to onTaskEnd. */
    public static final int ERR_OK = 0;
    public static final int ERR_NET = 1;
    public static final int ERR_SERVER = 2;
    public static final int ERR_CANCELED = 3;

    private static long sTaskIdSeed;
    private final long taskId;

    protected MarsTaskWrapper() {
        synchronized (MarsTaskWrapper.class) {
            taskId = ++sTaskIdSeed;
        }
    }

    public long getTaskId() {
        return taskId;
    }

    /** The command id of the class's TaskProperty, or 0 when the class carries none. */
    public int getCmdId() {
        TaskProperty property = getClass().getAnnotation(TaskProperty.class);
        return property == null ? 0 : property.cmdId();
    }

    public abstract byte[] req2Buf();

    public abstract void buf2Resp(byte[] buf);

    public abstract void onTaskEnd(int errType, int errCode);
}
