// Stand-in of the shop's server: the chat "my" paths (member profile and its updates, inviter, invite link and posters, daily sign-in, help center, business agents, feedback, login password, mobile change).
package server

import com.google.gson.JsonObject
import java.time.LocalDate

object ChatMyRoutes : Routes {
    override fun register() {
        ShopServer.route("/account/member/getMemberInfo") { req -> member(req.user) }
        ShopServer.route("/account/member/updateMember") { req ->
            val user = req.user
            if (req.body.containsKey("nickName")) user.nickName = req.str("nickName")
            if (req.body.containsKey("gender")) user.gender = req.str("gender")
            if (req.body.containsKey("signature")) user.signature = req.str("signature")
            if (req.body.containsKey("headImg")) user.headImg = req.str("headImg")
            null
        }
        ShopServer.route("/account/member/setAddress") { req ->
            areaName(req.str("provinceCode"), req.str("cityCode")) ?: throw ShopError("5001", "地区不存在")
            req.user.provinceCode = req.str("provinceCode")
            req.user.cityCode = req.str("cityCode")
            null
        }
        ShopServer.route("/account/member/getMyParentInfo") { req ->
            val inviter = ShopServer.users.find { it.id == req.user.inviterId }
            mapOf(
                "nickName" to (inviter?.nickName ?: "未绑定"), "headFile" to inviter?.let { ShopServer.url + it.headImg },
                "mobile" to inviter?.mobile, "flag" to "true",
            )
        }
        ShopServer.route("/account/member/changeMyParent") { req ->
            val user = req.user
            val inviter = ShopServer.users.find { it.invitationCode == req.str("invitationCode") }
                ?: throw ShopError("5001", "邀请码不存在")
            // No loop: the new inviter may not be the member or be invited (at any depth) by the member.
            var up: User? = inviter
            while (up != null) {
                if (up.id == user.id) throw ShopError("5001", "不能绑定自己或自己邀请的人")
                up = ShopServer.users.find { it.id == up!!.inviterId }
            }
            user.inviterId = inviter.id
            null
        }
        ShopServer.route("/account/member/getRegisterLink") { ShopServer.url + "/register" }
        ShopServer.route("/account/member/getMemberShareInfo") { mapOf("posterUrls" to ShopServer.catalogue["posters"]) }
        ShopServer.route("/account/member/sign/getMemberSignDetails") { req ->
            val days = signDays(req.user)
            mapOf("continueSign" to round(days).toString(), "todaySign" to if (LocalDate.now() in days) "1" else "0")
        }
        ShopServer.route("/account/member/sign/memberSign") { req ->
            val days = signDays(req.user)
            if (!days.add(LocalDate.now())) throw ShopError("5001", "今日已签到")
            // The reward in 银通宝, credited: 1, or 2 on the seventh day of a round.
            (if (round(days) == 7) "2" else "1").also { AssetsRoutes.change(req.user, "ytb", "每日签到", it.toBigDecimal()) }
        }
        ShopServer.route("/portal/resource/getResourceHelpCategory") { req ->
            mapOf("list" to req.page(help().map { mapOf("id" to it["id"].asString, "title" to it["title"].asString) }))
        }
        ShopServer.route("/portal/resource/getResourceByCategoryId") { req ->
            val category = help().find { it["id"].asString == req.str("categoryId") }
            mapOf("list" to req.page(category?.getAsJsonArray("questions")?.map { it.asJsonObject } ?: emptyList()))
        }
        ShopServer.route("/portal/resource/getHelpCenterDetatil") { req ->
            help().flatMap { it.getAsJsonArray("questions").map { q -> q.asJsonObject } }
                .find { it["id"].asString == req.str("id") } ?: throw ShopError("5001", "内容不存在")
        }
        ShopServer.route("/account/member/getBusinessAgentsList") { req ->
            mapOf("list" to ShopServer.catalogue.getAsJsonArray("businessAgents").map { it.asJsonObject }
                .filter { it["provinceCode"].asString == req.user.provinceCode })
        }
        ShopServer.route("/account/account/resetNewPassword") { req ->
            if (req.user.password != req.str("password")) throw ShopError("5001", "原密码错误")
            if (req.str("newPassword").isBlank()) throw ShopError("5001", "请输入新密码")
            req.user.password = req.str("newPassword")
            null
        }
        ShopServer.route("/auth/account/sendSmgPhoneNotExist") { req ->
            AccountRoutes.issueCode(newMobile(req))
            null
        }
        ShopServer.route("/account/account/setMobile") { req ->
            AccountRoutes.useCode(newMobile(req), req.str("verifyCode"))
            req.user.mobile = req.str("phone")
            null
        }
        ShopServer.route("/account/member/setFeedback") { req ->
            if (req.str("content").isBlank()) throw ShopError("5001", "请填写反馈内容")
            ShopServer.kept("feedback") { ArrayList<String>() }.add(req.str("content"))
            null
        }
    }

    private fun member(user: User) = mapOf(
        "id" to user.id, "nickName" to user.nickName, "headImg" to user.headImg, "gbCode" to user.gbCode,
        "mobile" to user.mobile, "gender" to user.gender, "signature" to user.signature,
        "provinceCode" to user.provinceCode, "cityCode" to user.cityCode,
        "areaName" to (areaName(user.provinceCode, user.cityCode) ?: ""), "level" to user.level,
        "levelCode" to user.levelCode, "invitationCode" to user.invitationCode, "pwdExist" to if (AssetsRoutes.hasPayPwd(user)) "1" else "0",
        "loginPwdExist" to if (user.password.isEmpty()) "0" else "1", "isAgent" to user.isAgent,
    )

    /** The new mobile of a change: a mobile number no member has yet. */
    private fun newMobile(req: Req): String {
        val phone = req.str("phone")
        if (!Regex("1\\d{10}").matches(phone)) throw ShopError("5000", "手机号格式错误")
        if (ShopServer.users.any { it.mobile == phone }) throw ShopError("5001", "该手机号已注册")
        return phone
    }

    /** "省 市" of the catalogue's areas, or null when the codes name none. */
    private fun areaName(provinceCode: String, cityCode: String): String? {
        val province = ShopServer.catalogue.getAsJsonArray("areas").map { it.asJsonObject }
            .find { it["provinceCode"].asString == provinceCode } ?: return null
        val city = province.getAsJsonArray("cityL").map { it.asJsonObject }.find { it["areaCode"].asString == cityCode } ?: return null
        return province["proName"].asString + " " + city["areaName"].asString
    }

    private fun help(): List<JsonObject> = ShopServer.catalogue.getAsJsonArray("help").map { it.asJsonObject }

    /** The days [user] signed in on. */
    fun signDays(user: User): MutableSet<LocalDate> =
        ShopServer.kept("signDays") { HashMap<String, MutableSet<LocalDate>>() }.getOrPut(user.id) { HashSet() }

    /** The day of the 7-day round reached by the run of days up to today (or up to yesterday when not signed today). */
    private fun round(days: Set<LocalDate>): Int {
        var day = LocalDate.now().let { if (it in days) it else it.minusDays(1) }
        var run = 0
        while (day in days) { run++; day = day.minusDays(1) }
        return if (run == 0) 0 else if (LocalDate.now() in days) (run - 1) % 7 + 1 else run % 7
    }
}
