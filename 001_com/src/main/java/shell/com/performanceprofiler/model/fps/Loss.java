/*
 * Plain holder for summed frame data: the accumulated frame count, the sum of per-frame processing
 * seconds and a crest value, each stored by its setter exactly as given, with no checks.
 */
package shell.com.performanceprofiler.model.fps;

import com.meituan.robust.ChangeQuickRedirect;

public class Loss {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int count;//帧数的累加之和
    private float seconds;//分帧处理时间之和
    private int crest;//fps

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

    public void setCrest(int crest) {
        this.crest = crest;
    }

    public int getCrest() {
        return crest;
    }
}
