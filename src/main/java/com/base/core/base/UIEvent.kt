package com.base.core.base

/**
 * MVI event marker: an intent sent from the UI to the view model's handleEvent.
 */
interface UIEvent
