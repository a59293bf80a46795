/*
 * JSON body pairing an SOP event with a training id that may be null.
 */
package com.ke.training.net

class SOPEventRequestBody(var event: SOPEvent, var trainId: String?) { }
