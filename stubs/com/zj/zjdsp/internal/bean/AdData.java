// Stand-in for the ad SDK's ad data: the fields its views show.
package com.zj.zjdsp.internal.bean;

public class AdData {
    public static class Video {
        public String url;
    }

    public Video video;
    public String image;
    public String logo;
    public String title;
    public String desc;
}
