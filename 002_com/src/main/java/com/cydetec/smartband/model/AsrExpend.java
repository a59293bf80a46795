/*
 * Holds one speech recognition result: the recognized and display text, the skill it maps to, an
 * error code with a message, a source id, and a nested ClientAction carrying timestamp, repeat and
 * intent strings. Every field is read and written through a plain getter and setter pair whose
 * names repeat the field's underscore spelling exactly, so renaming a field means renaming its
 * accessors too.
 */
package com.cydetec.smartband.model;

public class AsrExpend {
    private String query; //语音转文字的结果
    private String display_text; //音转文字的结果
    private String skill; //标示结果属于哪个技能
    private ClientAction client_action; //端上关于结果的附加信息
    /**
     * A primitive int, so it reads 0 until setError_code is called.
     */
    private int error_code;
    private String messsage;
    private String source_id;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getDisplay_text() {
        return display_text;
    }

    public void setDisplay_text(String display_text) {
        this.display_text = display_text;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public ClientAction getClient_action() {
        return client_action;
    }

    public void setClient_action(ClientAction client_action) {
        this.client_action = client_action;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMesssage() {
        return messsage;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    /**
     * ClientAction is a non-static inner class, so each instance is bound to an enclosing
     * AsrExpend and outside code must create it as outer.new ClientAction(). A new instance is not
     * attached to client_action until setClient_action is called.
     */
    public class ClientAction{
        private String timestamp;
        private String repeat;
        private String intent; //识别出来的语音意图

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getRepeat() {
            return repeat;
        }

        public void setRepeat(String repeat) {
            this.repeat = repeat;
        }

        public String getIntent() {
            return intent;
        }

        public void setIntent(String intent) {
            this.intent = intent;
        }
    }
}
