// Stand-in of the shop's server: the account paths (sign-in with password or verify code, verify codes, new password, agreements).
package server

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

object AccountRoutes : Routes {
    /** The keys the app encrypts mobiles with (CryptoUtils): shared secrets of app and server. */
    private val appKeys = listOf("YOUR_ENCRYPT_KEY", "YOUR_PHONE_ENCRYPT_KEY", "YOUR_ENCRYPTION_KEY")

    /** The last code issued per mobile, until used for a new password or a sign-in. */
    private val codes get() = ShopServer.kept("verifyCodes") { HashMap<String, String>() }

    /** For tests: the code last sent to [mobile], as the user reads it from the text message. */
    @JvmStatic
    fun issuedCode(mobile: String): String? = codes[mobile]

    override fun register() {
        ShopServer.route("/auth/account/tokenLogin", open = true) { req ->
            val user = if (req.str("grant_type") == "authorization_weixin") {
                useCode(req.str("mobile"), req.str("code"))
                ShopServer.users.find { it.mobile == req.str("mobile") }
                    ?: User(id = (10001 + ShopServer.users.size).toString(), mobile = req.str("mobile"),
                        nickName = "用户" + req.str("mobile").takeLast(4)).also { ShopServer.users.add(it) }
            } else {
                ShopServer.users.find { it.mobile == req.str("mobile") && it.password == req.str("password") }
                    ?: throw ShopError("5001", "账号或密码错误")
            }
            mapOf(
                "token" to ShopServer.signIn(user),
                "tokenHeadKey" to ShopServer.TOKEN_HEAD_KEY,
                "tokenHeadValuePre" to ShopServer.TOKEN_HEAD_VALUE_PRE,
                "additionalInformation" to mapOf("member" to member(user)),
            )
        }
        ShopServer.route("/auth/account/sendVerifyCode", open = true) { req ->
            issueCode(decryptMobile(req.str("mobile")))
            null
        }
        ShopServer.route("/account/account/checkVerifyCode", open = true) { req ->
            checkCode(req.str("mobile"), req.str("verifyCode"))
            null
        }
        ShopServer.route("/account/account/setNewPassword", open = true) { req ->
            // Without a code: a signed-in member (memberId) who signed up by code sets a first login password.
            if (req.str("verifyCode").isEmpty() && req.str("memberId").isNotEmpty()) {
                if (req.user.password.isNotEmpty()) throw ShopError("5001", "已设置登录密码")
                req.user.password = req.str("newPassword")
                return@route null
            }
            val user = ShopServer.users.find { it.mobile == req.str("mobile") } ?: throw ShopError("5004", "该手机号未注册")
            useCode(req.str("mobile"), req.str("verifyCode"))
            user.password = req.str("newPassword")
            null
        }
        ShopServer.route("/sys/agreement/getMemberAgreement", open = true) { req ->
            ShopServer.catalogue.getAsJsonObject("agreements")[req.str("agreementType")]?.asString
                ?: throw ShopError("5000", "协议不存在")
        }
    }

    private fun checkCode(mobile: String, code: String) {
        if (code.isEmpty() || codes[mobile] != code) throw ShopError("5003", "验证码错误")
    }

    /** Sends [mobile] a new six-digit code. */
    fun issueCode(mobile: String) {
        codes[mobile] = Random.nextInt(100000, 1000000).toString()
    }

    /** Checks the code sent to [mobile] and spends it. */
    fun useCode(mobile: String, code: String) {
        checkCode(mobile, code)
        codes.remove(mobile)
    }

    /** The mobile the app sent encrypted: the key under which it reads as a mobile number. */
    private fun decryptMobile(text: String): String = appKeys.firstNotNullOfOrNull { key ->
        runCatching {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            val aesKey = MessageDigest.getInstance("SHA-256").digest(key.toByteArray()).copyOf(16)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"))
            String(cipher.doFinal(Base64.getDecoder().decode(text)))
        }.getOrNull()?.takeIf { Regex("1\\d{10}").matches(it) }
    } ?: throw ShopError("5000", "手机号格式错误")

    private fun member(user: User) = mapOf(
        "id" to user.id, "mobile" to user.mobile, "nickName" to user.nickName, "headImg" to user.headImg,
        "invitationCode" to user.invitationCode, "gbCode" to user.gbCode, "gbOpenId" to user.gbOpenId,
        "level" to user.level, "levelCode" to user.levelCode,
    )
}
