// Stand-in of the shop's server: the account paths (sign-in with mobile and password).
package server

object AccountRoutes : Routes {
    override fun register() {
        ShopServer.route("/auth/account/tokenLogin", open = true) { req ->
            val user = ShopServer.users.find { it.mobile == req.str("mobile") && it.password == req.str("password") }
                ?: throw ShopError("5001", "账号或密码错误")
            mapOf(
                "token" to ShopServer.signIn(user),
                "tokenHeadKey" to ShopServer.TOKEN_HEAD_KEY,
                "tokenHeadValuePre" to ShopServer.TOKEN_HEAD_VALUE_PRE,
                "additionalInformation" to mapOf("member" to member(user)),
            )
        }
    }

    private fun member(user: User) = mapOf(
        "id" to user.id, "mobile" to user.mobile, "nickName" to user.nickName, "headImg" to user.headImg,
        "invitationCode" to user.invitationCode, "gbCode" to user.gbCode, "gbOpenId" to user.gbOpenId,
        "level" to user.level, "levelCode" to user.levelCode,
    )
}
