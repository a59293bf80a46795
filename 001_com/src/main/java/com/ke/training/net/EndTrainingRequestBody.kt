/*
 * JSON body naming the training session that the end request closes.
 */
package com.ke.training.net

class EndTrainingRequestBody(var trainId: String) { }
