package com.prirovex.viewmodlue.bean

/**
 * The signed-in member's profile as /account/member/getMemberInfo answers it; pwdExist is "1" when a
 * pay password is set, loginPwdExist "1" when a login password is, gender "1" or "2".
 */
class ComMyInfoBean {
    /**
     * Every field may be null when the answer leaves it out.
     */
    var id: String? = null
    var nickName: String? = null
    var headImg: String? = null
    var gbCode: String? = null
    var mobile: String? = null
    var gender: String? = null
    var signature: String? = null
    var provinceCode: String? = null
    var cityCode: String? = null
    var areaName: String? = null
    var level: String? = null
    var levelCode: String? = null
    var invitationCode: String? = null
    /**
     * A text flag: "1" when a pay password is set; compare it as a string, not a Boolean.
     */
    var pwdExist: String? = null
    var loginPwdExist: String? = null
    var isAgent: String? = null
}
