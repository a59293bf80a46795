package com.prirevio.video.publisher.utils
