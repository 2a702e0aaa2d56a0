// Stand-in of the ad SDK's server (com.zj.zjdsp, reached through the setting zjdsp.api.url): its init path.
package server

object AdRoutes : Routes {
    override fun register() {
        // The SDK's init answers the app it set up, from the device parameters every GET carries.
        ShopServer.route("/api/android/v1/init", open = true) { req -> mapOf("packageName" to req.str("packageName")) }
    }
}
