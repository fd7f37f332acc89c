/*
 * Holds one page's status in a mutable field that starts as Loading.
 */
package com.base.core.base

data class PageState(
    var pageStatus: PageStatus = PageStatus.Loading
) : UIState
