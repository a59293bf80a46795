package com.cydetec.alliance.sdk.export;

/** A business module's start-up task: its name and the Runnable class the starter creates. */
public interface IBusinessTask {
    String getTaskName();

    Class<? extends Runnable> getTaskClass();
}
