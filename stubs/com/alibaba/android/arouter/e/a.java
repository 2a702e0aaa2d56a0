// Stands in for ARouter's obfuscated launcher (com.alibaba.android.arouter.launcher.ARouter): hands on to it.
package com.alibaba.android.arouter.e;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public final class a {
    private static final a INSTANCE = new a();

    private a() {
    }

    /** getInstance */
    public static a this_() {
        return INSTANCE;
    }

    /** build: the route for the path. */
    public Postcard for_(String path) {
        return ARouter.getInstance().build(path);
    }

    /** inject: fills the target's @Autowired fields. */
    public void catch_(Object target) {
        ARouter.getInstance().inject(target);
    }
}
