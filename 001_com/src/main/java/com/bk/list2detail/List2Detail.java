/*
 * Prefetches detail data for list items the user stops scrolling on. A scroll listener reads the
 * visible position range when scrolling becomes idle, then either handles it at once or posts it
 * to DelayHandler so that only the last pause within the delay window counts.
 * whenListPageScrollPaused keeps items of the exact item class, pushes uncached ones onto a
 * bounded waiting stack, and triggerTaskExecute pops and runs them through the executor up to the
 * concurrency limit. Results go into the store, which getPreLoadHouseDetailData reads; the
 * executor callback and TimeoutHandler share mExecutingTaskCount, and each log hook is followed by
 * a status snapshot.
 */
package com.bk.list2detail;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 根据列表页滑动动作，提前请求详情信息，
 * 好处：改善进入详情页的体验，可以让详情页更快速地打开
 *
 * @param <ItemBean>:  列表项的数据类型
 * @param <DetailBean>:详情页的数据类型
 */
public class List2Detail<ItemBean, DetailBean> {

    //配置项：有开关、是否只在wifi情况下执行、触发时机、请求详情信息的方式
    private Config mConfig;
    //列表项对象转为详情页对象的查找条件，一般为列表项对象的id
    private ICacheKeyGenerator<ItemBean> mCacheKeyGenerator;
    //如何获取详情数据
    private ITaskExecutor<ItemBean, DetailBean> mTaskExecutor;
    //缓存详情数据
    private IStore<DetailBean> mStore;

    //列表项数据类型
    private Class<ItemBean> mItemBeanClass;
    //记录待执行的请求任务
    private Stack<Task<ItemBean>> mWaitingTasks;
    //记录正在执行的请求任务数
    private int mExecutingTaskCount;

    //用于详情数据内存命中情况计数
    private int mUsedTimes = 0;

    //用于滑动停止时生成「获取详情」命令
    private DelayHandler mDelayHandler = null;

    /**
     * Stays null until setLog is called; every hook checks it first, so with no log nothing is
     * reported and no LogEvent is built.
     */
    private ILog mLog = null;

    /**
     * Uses a Config built from an empty ConfigBuilder, so its switch, wifi, delay and limit values
     * are whatever the builder defaults to.
     */
    public List2Detail(@NonNull RecyclerView listPage,
                       @NonNull IListAdapter adapter,
                       @NonNull Class<ItemBean> itemBeanClass,
                       @NonNull ICacheKeyGenerator<ItemBean> cacheKeyGenerator,
                       @NonNull ITaskExecutor<ItemBean, DetailBean> taskExecutor,
                       @NonNull IStore<DetailBean> store) {
        this(new Config.ConfigBuilder().build(), listPage, adapter, itemBeanClass, cacheKeyGenerator, taskExecutor, store);
    }

    /**
     * Registers the scroll listener at once, so prefetching starts with the next idle scroll; the
     * adapter is captured and read again on every pause.
     */
    public List2Detail(@NonNull Config config,
                       @NonNull RecyclerView listPage,
                       @NonNull IListAdapter adapter,
                       @NonNull Class<ItemBean> itemBeanClass,
                       @NonNull ICacheKeyGenerator<ItemBean> cacheKeyGenerator,
                       @NonNull ITaskExecutor<ItemBean, DetailBean> taskExecutor,
                       @NonNull IStore<DetailBean> store) {

        mWaitingTasks = new Stack();
        mExecutingTaskCount = 0;
        // The no-argument Handler binds to the Looper of the constructing thread, so delayed
        // commands run on that thread; the soft reference lets a pending message outlive the
        // instance without keeping it reachable.
        mDelayHandler = new DelayHandler(new SoftReference<>(this));

        mItemBeanClass = itemBeanClass;
        mConfig = config;
        mCacheKeyGenerator = cacheKeyGenerator;
        mTaskExecutor = taskExecutor;
        mStore = store;


        //监听列表页滑动事件
        listPage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //开关没开启时，不执行
                if (!mConfig.isSwitchOn()) return;

                //非wifi时不执行
                if (mConfig.isOnlyWifi() && !mConfig.getEnvironment().isWifi())
                    return;

                //列表停止滑动时执行
                if (newState != RecyclerView.SCROLL_STATE_IDLE)
                    return;

                // Only the transition to idle gets here, because the switch, wifi and state checks
                // above have already returned for every other case.
                if (mLog != null) {
                    mLog.onScrollPaused(newState);
                    reportStatus();
                }

                //只处理LinearLayoutManager布局的列表
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Grid layouts still pass this check because GridLayoutManager extends
                // LinearLayoutManager; other managers are ignored.
                if (!(layoutManager instanceof LinearLayoutManager))
                    return;

                int start;
                int end;
                // With complete visibility a partly shown edge row is left out; either pair of
                // finders returns -1 when no position qualifies, which whenListPageScrollPaused
                // rejects.
                if (mConfig.isCompleteVisible()) {
                    start = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    end = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                } else {
                    start = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    end = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }

                // A delay of zero or less skips the handler and queues the visible range
                // synchronously inside the scroll callback.
                if (mConfig.getDelayTimeMillisecond() <= 0) {
                    //产生一个零延迟的请求命令
                    whenListPageScrollPaused(adapter.getAllData(), start, end);

                    if (mLog != null) {
                        mLog.responseAtOnce(start, end);
                        reportStatus();
                    }
                } else {
                    //移除由前一次滑动停止时产生的请求命令
                    mDelayHandler.removeCallbacksAndMessages(null);

                    //延迟一段时间后才产生一个请求命令
                    DelayData data = new DelayData();
                    data.allData = adapter.getAllData();
                    data.start = start;
                    data.end = end;
                    Message message = Message.obtain();
                    message.obj = data;
                    // Only one delayed command can be pending, because earlier ones were removed
                    // above; for example, with a 300 ms delay and pauses at 0 and 200 ms, one
                    // command runs at 500 ms using the range of the second pause.
                    mDelayHandler.sendMessageDelayed(message, mConfig.getDelayTimeMillisecond());

                    if (mLog != null) {
                        mLog.responseDelay(mConfig.getDelayTimeMillisecond(), start, end);
                        reportStatus();
                    }
                }
            }
        });

        if (mLog != null) {
            mLog.onBindRecyclerView(listPage.toString());
            reportStatus();
        }
    }

    /**
     * Returns null on a miss and, with LruStore, for an expired entry; the argument must match the
     * key produced by the cache key generator.
     */
    public DetailBean getPreLoadHouseDetailData(String itemId) {
        if (mLog != null) {
            mLog.onGettingData(itemId);
            reportStatus();
        }

        Cache<DetailBean> cache = mStore.get(itemId);
        if (cache == null) return null;
        DetailBean data = cache.getData();

        // Counts hits only, so usedTimes in LogEvent is the number of detail pages served from
        // prefetched data.
        mUsedTimes++;
        if (mLog != null) {
            mLog.onGotData(itemId);
            reportStatus();
        }

        return data;
    }

    /**
     * Can be swapped or set to null at any time, because every call site reads mLog when it runs.
     */
    public void setLog(ILog log) {
        mLog = log;
    }

    /**
     * Drops all cached details and releases the executor; with LruStore the cache reference is
     * gone for good afterwards, so later results are no longer kept.
     */
    public void release() {
        mStore.clear();
        mTaskExecutor.release();

        if (mLog != null) {
            mLog.onRelease();
            reportStatus();
        }
    }

    /**
     * Turns a visible range into waiting tasks and then starts execution; data is the adapter list
     * as read when scrolling stopped.
     */
    private void whenListPageScrollPaused(List<Object> data, int start, int end) {
        // A negative position is the -1 returned when no item is visible, and an inverted range is
        // never processed.
        if (start < 0) {
            return;
        }
        if (end < 0) {
            return;
        }
        if (start > end) {
            return;
        }
        if (mItemBeanClass == null) {
            return;
        }

        List listItems = new ArrayList();
        // The size check stops the scan when the captured range runs past the end of the list, for
        // example after the data shrank during a delay.
        for (int i = start, num = 0; i <= end & i < data.size(); i++) {
            Object tmp = data.get(i);
            if (tmp == null) continue;
            // Matching is by exact class, so headers, footers and subclasses of the item type are
            // skipped and do not count toward the limit.
            if (!mItemBeanClass.equals(tmp.getClass())) continue;
            listItems.add(tmp);

            // The limit is checked after adding, so at least one item is always taken; with a
            // limit of 3 and five matching items, the first three positions are kept.
            if (++num >= mConfig.getMaxCountWhenScrollPaused()) {
                if (mLog != null) {
                    mLog.onExceedMaxCountWhenScrollPaused(start, end, num);
                    reportStatus();
                }
                break;
            }
        }
        if (listItems.size() < 1) {
            return;
        }

        // i is the index inside this filtered batch, not the adapter position, and it becomes the
        // Task index stored with the result.
        for (int i = 0; i < listItems.size(); i++) {
            Object listItemBean = listItems.get(i);
            String cacheKey = mCacheKeyGenerator.cacheKey((ItemBean) listItemBean);

            // Items whose details are already cached and not expired never produce a task, so
            // scrolling back over seen rows costs nothing.
            if (mStore.contains(cacheKey)) {
                if (mLog != null) {
                    mLog.onAlreadyCachedWhenLoopCard(cacheKey, mWaitingTasks.size());
                    reportStatus();
                }
                continue;
            }

            // Index 0 is the bottom of the stack, the oldest entry, while pop takes from the top,
            // so trimming drops the tasks least likely to run soon.
            if (mWaitingTasks.size() >= mConfig.getMaxWaitingTaskCount() && !mWaitingTasks.isEmpty()) {
                if (mLog != null) {
                    mLog.onExceedMaxWaitingTaskCount(cacheKey, mWaitingTasks.size());
                    reportStatus();
                }
                //删掉最老的
                mWaitingTasks.removeElementAt(0);
            }
            mWaitingTasks.add(new Task((ItemBean) listItemBean, cacheKey, i));

            if (mLog != null) {
                mLog.onAddTaskToWaitingTasks(cacheKey, mWaitingTasks.size());
                reportStatus();
            }
        }

        // Called even when every item was already cached, so any tasks left from earlier pauses
        // get a chance to start.
        triggerTaskExecute();
    }

    /**
     * Starts waiting tasks one at a time, recursing until the stack is empty or the concurrency
     * limit is reached; it runs again after each completion and timeout.
     */
    private void triggerTaskExecute() {
        if (mLog != null) {
            mLog.onTriggerTaskExecute(mExecutingTaskCount);
            reportStatus();
        }

        // A concurrency limit below 1 turns execution off, so tasks pile up in the stack, capped
        // by the waiting limit.
        if (mConfig.getMaxConcurrenceTaskCount() < 1) {
            return;
        }
        if (mWaitingTasks == null) return;
        if (mWaitingTasks.size() < 1) return;

        if (mExecutingTaskCount >= mConfig.getMaxConcurrenceTaskCount()) {
            if (mLog != null) {
                mLog.onExceedMaxConcurrenceTaskCount(mExecutingTaskCount);
                reportStatus();
            }
            return;
        }

        // Stack order means the last item queued by the latest pause runs first, so older pauses
        // are served after newer ones.
        final Task<ItemBean> task = mWaitingTasks.pop();
        if (task == null || task.getItemBean() == null || task.getCacheKey() == null) {
            triggerTaskExecute();
            return;
        }

        // The detail may have been cached between queuing and running, for example by a duplicate
        // task; such tasks are dropped without using a slot.
        if (mStore.contains(task.getCacheKey())) {
            if (mLog != null) {
                mLog.onAlreadyCachedWhenExecute(task.getCacheKey(), mWaitingTasks.size());
                reportStatus();
            }
            triggerTaskExecute();
            return;
        }

        // Incremented before execute so the count is already correct if the executor calls back
        // synchronously from inside execute.
        mExecutingTaskCount++;

        // Each task gets its own handler, so removeCallbacksAndMessages(null) in the callback
        // cancels only this task's timeout.
        final TimeoutHandler timeoutHandler = new TimeoutHandler(new SoftReference<>(this));
        Message message = Message.obtain();
        message.obj = task.getCacheKey();
        timeoutHandler.sendMessageDelayed(message, mConfig.getTaskTimeoutMillisecond());
        mTaskExecutor.execute(task.getCacheKey(), task.getItemBean(), new ITaskExecutor.Callback<DetailBean>() {
            @Override
            public void onResult(DetailBean o) {
                boolean timedOut = !timeoutHandler.hasMessages(0);
                timeoutHandler.removeCallbacksAndMessages(null);

                // The slot is freed and the next task started before the result is stored, so a
                // failure still lets the queue move on; after a timeout the slot is already free.
                if (!timedOut) {
                    mExecutingTaskCount--;
                    triggerTaskExecute();
                }
                if (mLog != null) {
                    mLog.onExecuteATaskCompleted(task.getCacheKey(), mExecutingTaskCount);
                    reportStatus();
                }

                // A null result counts as failure and nothing is stored, so a later pause can
                // queue the same key again.
                if (o == null) {
                    if (mLog != null) {
                        mLog.onExecuteATaskFailed(task.getCacheKey(), mExecutingTaskCount);
                        reportStatus();
                    }
                    return;
                }

                // The store returns its size after insertion, which the log reports as the cached
                // count.
                int storeSize = mStore.put(task.getCacheKey(), task.getIndex(), o);
                if (mLog != null) {
                    mLog.onExecuteATaskSuccessful(task.getCacheKey(), mExecutingTaskCount, storeSize);
                    reportStatus();
                }
            }
        });

        if (mLog != null) {
            mLog.onExecuteATask(task.getCacheKey(), mExecutingTaskCount);
            reportStatus();
        }

        // Fills the remaining slots: with a limit of 3 and an empty pool, one call starts three
        // tasks through two nested calls.
        if (mExecutingTaskCount < mConfig.getMaxConcurrenceTaskCount()) {
            triggerTaskExecute();
        }
    }

    /**
     * Reads all four counters at the same moment, so each LogEvent reflects the state right after
     * the hook just called.
     */
    private void reportStatus() {
        int waitingCount = mWaitingTasks == null ? 0 : mWaitingTasks.size();
        int executingCount = mExecutingTaskCount;
        int cachedCount = mStore.size();
        int usedTimes = mUsedTimes;
        if (mLog != null) {
            mLog.reportStatus(new LogEvent(waitingCount, executingCount, cachedCount, usedTimes));
        }
    }

    /**
     * Carries the list and visible range from the scroll pause to the delayed run, so the range is
     * applied to the data as read when scrolling stopped.
     */
    public static class DelayData {
        private List<Object> allData;
        private int start, end;

        private DelayData() {}
    }

    /**
     * Fires when a task has produced no result within the configured timeout, frees its slot and
     * starts the next waiting task; nothing is stored for it.
     */
    public static class TimeoutHandler extends Handler {
        private SoftReference<List2Detail> mInstanceRef;

        TimeoutHandler(SoftReference<List2Detail> instanceRef) {
            mInstanceRef = instanceRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (mInstanceRef == null)
                return;
            List2Detail instance = mInstanceRef.get();
            if (instance == null)
                return;

            instance.mExecutingTaskCount--;

            if (instance.mLog != null) {
                // The message carries the task's cache key, set when the timeout was posted.
                String cacheKey = msg == null ? "" : msg.obj.toString();
                instance.mLog.onExecuteATaskTimeout(cacheKey, instance.mExecutingTaskCount);
                instance.reportStatus();
            }

            instance.triggerTaskExecute();
        }
    }

    /**
     * Runs the delayed command posted when scrolling stopped, unless a newer pause removed it
     * first or the instance has been reclaimed.
     */
    public static class DelayHandler extends Handler {
        private SoftReference<List2Detail> mInstanceRef;

        DelayHandler(SoftReference<List2Detail> instanceRef) {
            mInstanceRef = instanceRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            Object obj = msg.obj;
            if (obj == null) return;
            // Messages of any other type are ignored.
            if (!(obj instanceof DelayData)) return;

            if (mInstanceRef == null)
                return;
            List2Detail instance = mInstanceRef.get();
            if (instance == null)
                return;

            DelayData data = (DelayData) obj;
            if (instance.mLog != null) {
                instance.mLog.delayCompleted(data.start, data.end);
                instance.reportStatus();
            }
            instance.whenListPageScrollPaused(data.allData, data.start, data.end);
        }
    }

}
