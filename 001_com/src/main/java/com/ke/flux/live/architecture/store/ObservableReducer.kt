package com.ke.flux.live.architecture.store
