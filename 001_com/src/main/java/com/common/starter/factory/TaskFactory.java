package com.common.starter.factory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named start-up tasks: a business module registers its Runnable class under a name; the starter
 * creates a fresh instance by name when it runs the task. A name registered again is replaced.
 */
public class TaskFactory {
    private final Map<String, Class<? extends Runnable>> mTasks = new LinkedHashMap<>();

    public synchronized void register(String name, Class<? extends Runnable> taskClass) {
        mTasks.put(name, taskClass);
    }

    /** The registered names, in the order they were first registered. */
    public synchronized List<String> getTaskNames() {
        return new ArrayList<>(mTasks.keySet());
    }

    /** A new instance of the task registered under name, or null for an unknown name. */
    public synchronized Runnable create(String name) {
        Class<? extends Runnable> taskClass = mTasks.get(name);
        if (taskClass == null) {
            return null;
        }
        try {
            return taskClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create task " + name, e);
        }
    }
}
