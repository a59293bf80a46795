/*
 * Plain holder for one frame-rate sample: a frame count, the processing seconds and a trough
 * value, each stored by its setter exactly as given, with no checks.
 */
package shell.com.performanceprofiler.model.fps;

import com.meituan.robust.ChangeQuickRedirect;

public class FPSInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int count;//帧数
    private float seconds;//处理时间
    private int trough;//fps
    
    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setSeconds(float seconds) {
        this.seconds = seconds;
    }

    public float getSeconds() {
        return seconds;
    }

    public void setTrough(int trough) {
        this.trough = trough;
    }

    public int getTrough() {
        return trough;
    }
}
