/*
 * Holds one card record's text fields and front and back image URLs, all mutable and defaulting to
 * false or empty strings.
 */
package cn.evririx.appshop.module.entity.bundle

import java.io.Serializable

/**
 * Serializable lets Java object serialization write and restore instances.
 */
data class JYHBundleIDCardBean(
    var isComplement: Boolean = false,
    var name: String = "",
    var idNumber: String = "",
    var address: String = "",
    var ethnic: String = "",
    var date: String = "",
    var issueAuthority: String = "",
    var frontUrl: String = "",
    var backUrl: String = "",
) : Serializable
