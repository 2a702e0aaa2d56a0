/*
 * Holds the sign-in answer in mutable fields that all start as null. The member sits two levels
 * down, under additionalInformation, so a reader must null-check each level before reaching its
 * fields.
 */
package com.prirovex.commodlue.user

/**
 * A sign-in's answer: the token, the header that carries it, and the member.
 */
class LoginInfoBean {
    var token: String? = null
    var tokenHeadKey: String? = null
    var tokenHeadValuePre: String? = null
    var additionalInformation: AdditionalInformation? = null

    class AdditionalInformation {
        var member: Member? = null
    }

    /**
     * Every member field is a nullable String, the level and the codes included.
     */
    class Member {
        var id: String? = null
        var imAccid: String? = null
        var imToken: String? = null
        var invitationCode: String? = null
        var mobile: String? = null
        var headImg: String? = null
        var nickName: String? = null
        var gbCode: String? = null
        var gbOpenId: String? = null
        var address: String? = null
        var level: String? = null
        var levelCode: String? = null
    }
}
