package com.ke.training.model

/** A panel that is filled with data of type T. */
interface IPanelDataProvider<T : Any>
