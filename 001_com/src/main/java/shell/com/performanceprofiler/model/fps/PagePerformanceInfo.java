/*
 * Per-page performance record holding a start timestamp, a type string, the activity class name,
 * the total elapsed time, an FPSInfo, a Loss and a stutter count. Setters store values as given
 * and getters return them.
 */
package shell.com.performanceprofiler.model.fps;

import com.meituan.robust.ChangeQuickRedirect;

public class PagePerformanceInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private long start_timestamp;//开始时间
    private String type;
    private String name;//activity类
    private long activityTotalTime;//过程总时间
    /**
     * rate and loss keep the passed object references rather than copies, so later changes to that
     * FPSInfo or Loss show up here, and both stay null until set.
     */
    private FPSInfo rate;//fps
    private Loss loss;
    private int catons;//卡顿次数

    public void setStartTimestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public long getStart_timestamp() {
        return start_timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setActivityTotalTime(long activityTotalTime) {
        this.activityTotalTime = activityTotalTime;
    }

    public long getActivityTotalTime() {
        return activityTotalTime;
    }

    public void setRate(FPSInfo rate) {
        this.rate = rate;
    }

    public FPSInfo getRate() {
        return rate;
    }

    public void setLoss(Loss loss) {
        this.loss = loss;
    }

    public Loss getLoss() {
        return loss;
    }

    public void setCatons(int catons) {
        this.catons = catons;
    }

    public int getCatons() {
        return catons;
    }
}
