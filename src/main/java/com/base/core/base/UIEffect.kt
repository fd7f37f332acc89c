package com.base.core.base

/**
 * MVI effect marker: a one-off side effect (toast, navigation) consumed once by the UI.
 */
interface UIEffect
