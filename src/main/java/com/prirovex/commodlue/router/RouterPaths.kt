/*
 * Defines route path strings grouped by feature, with one nested object per group. Each object
 * keeps a private base path and builds its public constants with "$basePath/name" templates, which
 * Kotlin resolves at compile time because both parts are const. Every constant is therefore a
 * fixed two-segment path, such as OrderPaths.refundDetailPath = "/order/refundDetail". No two
 * groups share a base path, so no constant in one group can equal a constant in another; a new
 * group needs its own base to keep that true.
 */
package com.prirovex.commodlue.router

/**
 * 路由路径配置类
 */
class RouterPaths {
    /**
     * zxingPath resolves to "/sdk/zxing".
     */
    object SdkPaths {
        private const val basePath = "/sdk"
        const val zxingPath = "$basePath/zxing"
    }

    object OrderPaths {
        private const val basePath = "/order"
        const val mainPath = "$basePath/main"
        const val detailPath = "$basePath/detail"
        const val completePath = "$basePath/complete"
        const val refundPath = "$basePath/refund"
        const val refundDetailPath = "$basePath/refundDetail"
        const val logisticsPath = "$basePath/logistics"
    }

    object DetailPaths {
        private const val basePath = "/detail"
        const val mainPath = "$basePath/main"
        const val questionPath = "$basePath/question"
        const val evaluatePath = "$basePath/evaluate"
    }

    object UserPaths {
        private const val basePath = "/user"
        const val mainPath = "$basePath/main"
        const val addressManagerPath = "$basePath/addressManager"
        const val addressAddPath = "$basePath/addressAdd"
        const val webHPath = "$basePath/webH"
        const val wbInfoPath = "$basePath/wbInfo"
    }

    /**
     * CarPaths.detailPath ("/car/detail") and DetailPaths.mainPath ("/detail/main") differ because
     * the group prefix always comes first.
     */
    object CarPaths {
        private const val basePath = "/car"
        const val mainPath = "$basePath/main"
        const val detailPath = "$basePath/detail"
        const val confirmOrderPath = "$basePath/confirmOrder"
        const val payPath = "$basePath/pay"
    }

    object ClassifyPaths {
        private const val basePath = "/classify"
        const val mainPath = "$basePath/main"
        const val searchPath = "$basePath/search"
    }

    object HomePaths {
        private const val basePath = "/home"
        const val mainPath = "$basePath/main"
    }

    object TaskPaths {
        private const val basePath = "/task"
        const val sjPath = "$basePath/sj"
    }

    /**
     * Here "/main" is the group prefix, so shopMainPath is "/main/shopMain", whereas the mainPath
     * constants of other groups end in "/main" instead.
     */
    object MainPaths {
        private const val basePath = "/main"
        const val shopMainPath = "$basePath/shopMain"
        const val chatMainPath = "$basePath/chatMain"
        const val mainAdPath = "$basePath/mainAd"
    }

    object ContactsPaths {
        private const val basePath = "/contacts"
        const val mainPath = "$basePath/main"
    }

    object MessagePaths {
        private const val basePath = "/message"
        const val mainPath = "$basePath/main"
        const val systemNoticePath = "$basePath/systemNotice"
    }

    object MyPaths {
        private const val basePath = "/my"
        const val mainPath = "$basePath/main"
        const val infoPath = "$basePath/info"
        const val nickNamePath = "$basePath/nickName"
        const val groupQrCodePath = "$basePath/groupQrCode"
        const val gatheringInfoPath = "$basePath/gatheringInfo"
        const val helpCenterPath = "$basePath/helpCenter"
        const val servicePath = "$basePath/service"
        const val signInPath = "$basePath/signIn"
        const val payPwdPath = "$basePath/payPwd"
    }

    object ChannelPaths {
        private const val basePath = "/channel"
        const val channelInfoPath = "$basePath/channelInfo"
        const val areaInfoPath = "$basePath/areaInfo"
    }

    object FindPaths {
        private const val basePath = "/find"
        const val mainPath = "$basePath/main"
    }

    /**
     * The base path and segment are case-sensitive as written: goodCommentPath is
     * "/Benifits/Benifits_Good_comment", and a string compared using any other spelling or casing
     * will not match it.
     */
    object BenefitsPaths {
        private const val basePath = "/Benifits"
        const val goodCommentPath = "$basePath/Benifits_Good_comment"
    }

    /**
     * findPath is "/login/find", which is distinct from FindPaths.mainPath ("/find/main").
     */
    object LoginPaths {
        private const val basePath = "/login"
        const val mainPath = "$basePath/main"
        const val findPath = "$basePath/find"
        const val agreementPath = "$basePath/agreement"
    }


}
