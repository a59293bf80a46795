/* Stand-in for the Tencent AAI speech SDK (com.tencent.aai), which Maven does not serve: a failed recognition task. */
package com.tencent.aai.task.exception;

public class TaskException extends Exception {
    private final int code;

    public TaskException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
