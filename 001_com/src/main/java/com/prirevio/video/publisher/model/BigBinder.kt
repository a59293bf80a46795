package com.prirevio.video.publisher.model

import android.os.Binder

/**
 * Carries a large byte array (a frame image) between screens of one process inside a Bundle as a binder,
 * past the size limit of Intent extras.
 */
class BigBinder(val data: ByteArray) : Binder()
