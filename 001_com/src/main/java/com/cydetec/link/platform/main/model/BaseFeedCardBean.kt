/*
 * Marks the data beans of the home page's feed cards.
 */
package com.cydetec.link.platform.main.model

interface BaseFeedCardBean
