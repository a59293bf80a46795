package com.ke.training.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A dialog the room's control channel asks the trainee's screen to show: title, content, an icon and one
 * or two buttons (the first is the left/cancel one when there are two).
 */
public class ControlEventData implements Serializable {
    public String title;
    public String content;
    public String iconUrl;
    public List<DialogButton> buttonList;

    public static class DialogButton implements Serializable {
        public String text;
        /** Whether a tap on the button also closes the dialog. */
        public boolean autoDismiss;
    }
}
