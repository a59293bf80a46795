package com.cydetec.audio_recognition.audio_recognition.clients;

/** Base of a vendor client's parameters, read from the caller's map. */
public abstract class ClientParams {
}
