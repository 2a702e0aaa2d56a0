// Stand-in for the ZJ ad SDK's ad error (the ad stand-ins never fail).
package com.zj.zjsdk.ad;

public class ZjAdError {
}
