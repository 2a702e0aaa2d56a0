// Minimal "jetifier" for pre-AndroidX AARs such as com.alibaba:arouter-api (which calls
// android.support.v4.app.ActivityCompat) and SmartRefreshLayout 2.1.0. Rewrites, in place, every .class under the given
// folder that mentions android/support/. Uses the JDK's internal copy of ASM, so run with:
// java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED \
//      --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED tools/Jetify.java DIR
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import jdk.internal.org.objectweb.asm.*;
import jdk.internal.org.objectweb.asm.commons.*;

public class Jetify {
    static final String[][] MAP = {           // old prefix -> new prefix (extend as needed)
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };
    public static void main(String[] a) throws Exception {
        Remapper r = new Remapper() {
            @Override public String map(String n) {
                for (String[] m : MAP) if (n.startsWith(m[0])) return m[1] + n.substring(m[0].length());
                return n;
            }
        };
        byte[] needle = "android/support/".getBytes(StandardCharsets.UTF_8);
        for (String dir : a) try (var files = Files.walk(Path.of(dir))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] b = Files.readAllBytes(p);
                if (indexOf(b, needle) < 0) continue;
                ClassWriter w = new ClassWriter(0);
                new ClassReader(b).accept(new ClassRemapper(w, r), 0);
                Files.write(p, w.toByteArray());
            }
        }
    }
    static int indexOf(byte[] h, byte[] n) {
        outer: for (int i = 0; i <= h.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }
}
