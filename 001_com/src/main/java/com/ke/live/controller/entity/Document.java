/*
 * A whiteboard document of a live room and its files; a file has a cover picture and a name.
 */
package com.ke.live.controller.entity;

import java.util.List;

public class Document {
    public List<File> files;

    public static class File {
        public String file_name;
        public String cover_url;
    }
}
