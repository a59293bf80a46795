/*
 * Gson String adapter that writes null as "" and reads an empty or null JSON string as null, so
 * the two directions are not exact inverses.
 */
package com.ke.crashly.globalinfo.bean;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.cydetec.ljlog.protocol.KeLog;

public class TypeAdaptersRedefine {
    public static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        @Override
        public String read(JsonReader in) {
            try {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }

                // nextString also returns numeric and unquoted tokens as text, so a JSON value of
                // 42 is read as "42".
                String result = in.nextString();
                if (result != null && result.length() > 0) {
                    return result;
                }

            } catch (Exception e) {
                KeLog.release(e);
                // A read failure is logged and then rethrown as JsonSyntaxException, so Gson
                // reports it as a parse error.
                throw new JsonSyntaxException(e);
            }
            // empty strings are read as null
            return null;
        }

        @Override
        public void write(JsonWriter out, String value) {
            try {
                // null strings are written as ""
                if (value == null) {
                    out.value(EMPTY);
                    return;
                }
                out.value(value);
            } catch (Exception e) {
                // A write failure is logged and printed but not rethrown, so serialization of the
                // rest of the object goes on.
                KeLog.release(e);
                e.printStackTrace();
            }
        }
    };

    /**
     * EMPTY is declared after STRING, but it is a compile-time constant. It is inlined, so it
     * already holds its value when STRING's write runs.
     */
    private static final String EMPTY = "";
}
