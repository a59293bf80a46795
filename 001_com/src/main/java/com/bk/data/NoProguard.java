package com.bk.data;

/** Marks a data class the outside reads by its field names, so shrinking must keep them. */
public interface NoProguard {
}
