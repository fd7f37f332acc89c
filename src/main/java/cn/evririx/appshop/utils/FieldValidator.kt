/*
 * After trimming, a name must be 2–15 characters long and match NAME in full; null fails.
 */
package cn.evririx.appshop.utils

/**
 * 姓名校验：2-15 个汉字，可含间隔号（少数民族姓名）
 */
object FieldValidator {
    private val NAME = Regex("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$")

    @JvmStatic
    fun isValidName(name: String?): Boolean {
        val value = name?.trim() ?: return false
        return value.length in 2..15 && NAME.matches(value)
    }
}
