/*
 * Tracks visited Activities in two newest-first lists of frames. frameList gets a new frame on
 * every setCurrentActivity call and so works as a visit history, while frameStack works as a back
 * stack: push adds a frame only for an Activity it does not hold, and otherwise drops the frames
 * above that Activity's existing one. updateCurrentActivityInfo swaps the head of both lists for
 * frames carrying item custom parameters, which the getters read from index 0 or 1. Every method
 * catches exceptions, logs them through KeLog and falls back to null or an empty map.
 */
package com.cydetec.pagetracks.appstate;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.cydetec.ljlog.protocol.KeLog;
import com.cydetec.pagetracks.operator.TracksItemData;
import com.cydetec.pagetracks.utils.LimitSizeLinkedList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TracksActivityStack {

    private List<TracksActivityFrame> frameList = new LimitSizeLinkedList<>(50);
    private List<TracksActivityFrame> frameStack = new LimitSizeLinkedList<>(50);

    /**
     * Uses equals, which TracksActivityFrame does not override, so for frames this finds the
     * position of that same object; returns -1 when absent.
     */
    public static <T> int getIndex(List<T> list, T obj) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(obj)) {
                return i;
            }
        }
        return -1;
    }

    private void push(Activity activity, TracksActivityFrame frame) {
        try {
            if (!frameStack.isEmpty()) {
                int i = -1;
                int size = frameStack.size();
                // Matches by Activity identity, not by class, so two instances of one Activity
                // class get separate frames.
                for (TracksActivityFrame item : frameStack) {
                    if (item.getActivity() == activity) {
                        i = getIndex(frameStack, item);
                        break;
                    }
                }
                // Activity already on the stack: drop everything above it
                if (i >= 0) {
                    // Clearing the leading subList removes those frames from frameStack itself.
                    frameStack.subList(0, i).clear();
                    // Example: with C, B, A from the top, pushing A gives i = 2, and clearing
                    // indices 0 and 1 leaves A on top; the passed frame is not stored, so the head
                    // of frameStack then differs from the new frame at the head of frameList.
                    return;
                }
            }

            frame.setActivity(activity);
            frameStack.add(0, frame);
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
    }

    /**
     * Returns index 1, just below the top, but only when the stack holds at least three frames;
     * with two it returns null.
     */
    public Activity getBeforeActivity() {
        try {
            if (frameStack != null && frameStack.size() > 2) {
                return frameStack.get(1).getActivity();
            }
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return null;
    }

    public HashMap<String, List<JsonObject>> getBeforeActivityCusParams() {
        try {
            if (frameStack != null && frameStack.size() > 2) {
                return frameStack.get(1).getFrameInfo();
            }
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return new HashMap<>();
    }

    /**
     * Reads the head of frameList, the most recent setCurrentActivity call, whose frame may not be
     * the one on top of frameStack.
     */
    public Activity getCurrentActivity() {
        try {
            if (frameList != null && !frameList.isEmpty()) {
                return frameList.get(0).getActivity();
            }
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return null;
    }

    public HashMap<String, List<JsonObject>> getCurrentActivityCusParams() {
        try {
            if (frameList != null && !frameList.isEmpty()) {
                return frameList.get(0).getFrameInfo();
            }
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return new HashMap<>();
    }

    public Activity getCurrentStackActivity() {
        try {
            if (frameStack != null && !frameStack.isEmpty()) {
                return frameStack.get(0).getActivity();
            }
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return null;
    }

    public HashMap<String, List<JsonObject>> getCurrentStackActivityCusParams() {
        try {
            if (frameStack != null && !frameStack.isEmpty()) {
                return frameStack.get(0).getFrameInfo();
            }
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return new HashMap<>();
    }

    public List<TracksActivityFrame> getFrameList() {
        return frameList;
    }

    public List<TracksActivityFrame> getFrameStack() {
        return frameStack;
    }

    /**
     * Works like getBeforeActivity but on the history list: index 1 is returned only when at least
     * three frames are recorded.
     */
    public Activity getPreviousActivity() {
        try {
            if (frameList != null && frameList.size() > 2) {
                return frameList.get(1).getActivity();
            }
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return null;
    }

    public HashMap<String, List<JsonObject>> getPreviousActivityCusParams() {
        try {
            if (frameList != null && frameList.size() > 2) {
                return frameList.get(1).getFrameInfo();
            }
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return new HashMap<>();
    }

    /**
     * state is not used here. The same frame object goes to both lists unless push finds the
     * Activity already stacked.
     */
    public void setCurrentActivity(Activity activity, int state) {
        try {
            TracksActivityFrame frame = new TracksActivityFrame();
            frame.setActivity(activity);
            push(activity, frame);
            frameList.add(0, frame);
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds two separate new frames from the same items rather than editing the old ones, so the
     * parameters and timestamps of the previous head frames are replaced. If activity is null,
     * setTo leaves the frames empty and they still replace both heads. Nothing changes when
     * frameList is empty.
     */
    public void updateCurrentActivityInfo(List<TracksItemData> list, Activity activity) {
        try {
            List<TracksActivityFrame> cpList = new ArrayList<>();
            TracksActivityFrame tmp1 = new TracksActivityFrame();
            TracksActivityFrame tmp2 = new TracksActivityFrame();
            if (frameList.size() > 0) {
                frameList.set(0, tmp1.setTo(list, activity));

                frameStack.set(0, tmp2.setTo(list, activity));
            }
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
    }

}
