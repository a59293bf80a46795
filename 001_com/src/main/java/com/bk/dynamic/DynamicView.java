package com.bk.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A view drawn from a named template (setTemplateInfo) and its JSON data (render). Without a
 * template engine the data is shown plainly: each text or number value of the data, in its order,
 * on a line of its own. A tap on the view is reported as a "click" event, with the rendered data,
 * to the registered {@link EventInfoHandler}s, the first that answers true taking it. The host can
 * attach business data (for example tracking values) that the handlers read back.
 */
public class DynamicView extends LinearLayout {
    public static final String EVENT_CLICK = "click";

    private final List<EventInfoHandler> mEventInfoHandlers = new ArrayList<>();
    private String mTemplateName;
    private String mTemplateVersion;
    private JSONObject mData;
    private Object mBusinessData;

    public DynamicView(Context context) {
        this(context, null);
    }

    public DynamicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchEvent(EVENT_CLICK, mData);
            }
        });
    }

    /** Hears the events of the rendered template. */
    public interface EventInfoHandler {
        /** Returns true when it has handled the event. */
        boolean onEventInfo(DynamicView view, String eventType, JSONObject data);
    }

    public void registerEventInfoHandler(EventInfoHandler handler) {
        if (handler != null && !mEventInfoHandlers.contains(handler)) {
            mEventInfoHandlers.add(handler);
        }
    }

    /** Names the template the next render draws; version null means its latest. */
    public void setTemplateInfo(String templateName, String templateVersion) {
        mTemplateName = templateName;
        mTemplateVersion = templateVersion;
    }

    public String getTemplateName() {
        return mTemplateName;
    }

    public void render(JSONObject data) {
        mData = data;
        removeAllViews();
        if (data == null) {
            return;
        }
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            Object value = data.opt(keys.next());
            if (value instanceof JSONObject || value instanceof JSONArray || value == JSONObject.NULL) {
                continue;
            }
            TextView line = new TextView(getContext());
            line.setText(String.valueOf(value));
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public JSONObject getData() {
        return mData;
    }

    public void setBusinessData(Object businessData) {
        mBusinessData = businessData;
    }

    public Object getBusinessData() {
        return mBusinessData;
    }

    protected boolean dispatchEvent(String eventType, JSONObject data) {
        for (EventInfoHandler handler : mEventInfoHandlers) {
            if (handler.onEventInfo(this, eventType, data)) {
                return true;
            }
        }
        return false;
    }
}
