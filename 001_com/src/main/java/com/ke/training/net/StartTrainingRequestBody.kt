/*
 * JSON body for starting a training session; trainMode and taskId may be null.
 */
package com.ke.training.net

class StartTrainingRequestBody(
    var business: String,
    var cityCode: String,
    var entityIds: List<String>,
    var trainMode: String?,
    var source: String,
    var ucid: String,
    var taskId: String?
) { }
