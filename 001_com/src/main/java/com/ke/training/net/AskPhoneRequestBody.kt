/*
 * JSON body naming the training session for a phone request.
 */
package com.ke.training.net

class AskPhoneRequestBody(var trainId: String) { }
