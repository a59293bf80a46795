/*
 * A process-wide TaskFactory holding its own registry, separate from the idle-task factory's.
 */
package com.common.starter.factory;

/** The tasks run at start-up. */
public class GlobalTaskFactory extends TaskFactory {
    private static final GlobalTaskFactory INSTANCE = new GlobalTaskFactory();

    public static GlobalTaskFactory getInstance() {
        return INSTANCE;
    }
}
