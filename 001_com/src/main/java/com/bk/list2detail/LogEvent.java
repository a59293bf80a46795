/*
 * Holds a snapshot of the prefetch counters, built by List2Detail.reportStatus and passed to the
 * log; two snapshots are equal when all four counts match.
 */
package com.bk.list2detail;

import com.bk.data.NoProguard;

import java.util.Objects;

//对外的数据模型要加NoProguard，保证不被混淆
public class LogEvent implements NoProguard {
    //请求任务数量：正在执行中
    public int executingCount;
    //请求任务数量：等待执行中
    public int waitingCount;
    //已缓存的数据数量
    public int cachedCount;
    //数据被使用的次数
    public int usedTimes;

    /**
     * Argument order puts the waiting count first, unlike the field order, so callers must pass
     * waiting before executing.
     */
    public LogEvent(int waitingCount, int executingCount, int cachedCount, int usedTimes) {
        this.waitingCount = waitingCount;
        this.executingCount = executingCount;
        this.cachedCount = cachedCount;
        this.usedTimes = usedTimes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LogEvent logEvent = (LogEvent) o;
        return waitingCount == logEvent.waitingCount && executingCount == logEvent.executingCount && cachedCount == logEvent.cachedCount && usedTimes == logEvent.usedTimes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(waitingCount, executingCount, cachedCount, usedTimes);
    }
}
