package com.common.starter.factory;

/** The tasks run one at a time when the main thread is idle (IdelTaskManager). */
public class GlobalIdelTaskFactory extends TaskFactory {
    private static final GlobalIdelTaskFactory INSTANCE = new GlobalIdelTaskFactory();

    public static GlobalIdelTaskFactory getInstance() {
        return INSTANCE;
    }
}
