/*
 * Mutable serializable record of image URLs plus a view's size and position, defaulting to empty
 * or zero.
 */
package com.base.core.weight.ninegrid

import java.io.Serializable

data class ImageInfo(
    var thumbnailUrl: String = "",
    var bigImageUrl: String = "",
    var imageViewWidth: Int = 0,
    var imageViewHeight: Int = 0,
    var imageViewX: Int = 0,
    var imageViewY: Int = 0
) : Serializable
