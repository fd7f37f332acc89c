package cn.evririx.appshop.module.entity

/**
 * 联系人（紧急联系人/常用联系人），以 JSON 数组提交给 authContactsV3
 */
data class ContactEntity(
    val name: String,
    val phone: String,
    val relation: String
)
