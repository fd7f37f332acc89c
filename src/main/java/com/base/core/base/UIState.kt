package com.base.core.base

/**
 * MVI state marker: a screen's state is a plain value held in the view model's StateFlow.
 */
interface UIState
