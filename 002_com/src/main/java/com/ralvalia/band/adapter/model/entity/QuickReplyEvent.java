package com.ralvalia.band.adapter.model.entity;

/**
 * The band asks for a quick reply to a message it showed: the message's id, title and text.
 */
public class QuickReplyEvent {
    private int id;
    private String title;
    private String text;

    public QuickReplyEvent(int id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "QuickReplyEvent{id=" + id + "}";
    }
}
