/*
 * Receives List2Detail's steps as callbacks: binding the list, scroll pauses, answering at once or
 * after a delay, queuing and running prefetch tasks and their outcomes, and data requests by item
 * id. Most calls carry a cache key together with the current waiting or executing count, and
 * reportStatus takes its counts as a LogEvent.
 */
package com.bk.list2detail;

/** Hears what List2Detail does, step by step, and its counts (reportStatus). */
public interface ILog {
    void onBindRecyclerView(String listPage);

    void onScrollPaused(int newState);

    void responseAtOnce(int start, int end);

    void responseDelay(long delayMillisecond, int start, int end);

    void delayCompleted(int start, int end);

    void onExceedMaxCountWhenScrollPaused(int start, int end, int count);

    void onAlreadyCachedWhenLoopCard(String cacheKey, int waitingCount);

    void onExceedMaxWaitingTaskCount(String cacheKey, int waitingCount);

    void onAddTaskToWaitingTasks(String cacheKey, int waitingCount);

    void onTriggerTaskExecute(int executingCount);

    void onExceedMaxConcurrenceTaskCount(int executingCount);

    void onAlreadyCachedWhenExecute(String cacheKey, int waitingCount);

    void onExecuteATask(String cacheKey, int executingCount);

    void onExecuteATaskCompleted(String cacheKey, int executingCount);

    void onExecuteATaskFailed(String cacheKey, int executingCount);

    void onExecuteATaskSuccessful(String cacheKey, int executingCount, int storeSize);

    void onExecuteATaskTimeout(String cacheKey, int executingCount);

    void onGettingData(String itemId);

    void onGotData(String itemId);

    void onRelease();

    void reportStatus(LogEvent event);
}
