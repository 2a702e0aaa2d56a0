#!/usr/bin/env bash
# Run by mvn (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR to
# target/aars/. Unpacks them, puts their classes in target/classes, links all res with aapt2 (R.java for
# the app and every AAR package + target/resources.ap_), writes Robolectric's test_config.properties.
set -eu
B=${1:-$PWD}; T=$B/target; A=$T/aars
FW=/usr/share/android-framework-res/framework-res.apk          # Debian: android-framework-res (API 29)
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

for aar in "$A"/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]
done

for j in "$A"/*/classes.jar "$A"/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
done
# Pre-AndroidX AARs (arouter-api) call android.support.*: rewrite them to androidx.* (no Jetifier here)
java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED \
     --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED \
     "$B/tools/Jetify.java" "$T/classes/com/alibaba" "$T/classes/com/scwang"

# Resources: aapt2 (aapt 1 rejects aapt2-era values such as <id name=..>, <macro>, re-declared android: attrs)
C=$T/aapt2; rm -rf "$C" "$T/generated-sources/r"/*; mkdir -p "$C"
OVL=(); PKGS=()
for d in "$A"/*/; do
  [ -s "$d/R.txt" ] || continue                     # AARs without resources need no R class
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # framework-res.apk is API 29: drop the AARs' res folders for API 30+ (values-v31, values-night-v31, ...)
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)$' -exec rm -rf {} +
  # Debian's aapt2 (Android 10) predates <macro> (material >= 1.7): inline @macro/x, drop the definitions
  if grep -rqs '<macro ' "$d/res"; then perl "$B/tools/inline-macros.pl" $(find "$d/res" -name '*.xml'); fi
  # ... and android:lStar (API 31, androidx.core >= 1.7) from styleables and color state lists
  grep -rlsF 'android:lStar' "$d/res" | xargs -r sed -i -e '/<attr name="android:lStar"/d' -e 's/ android:lStar="[^"]*"//'
  n=$(basename "$d"); aapt2 compile --dir "$d/res" -o "$C/$n.zip"; OVL+=(-R "$C/$n.zip")
done
aapt2 compile --dir "$B/src/main/res" -o "$C/app.zip"
# The R packages that the app's own files import: one link, one resource table
for p in basemodlue carmodule chat.foundmodule chat.messagemodule chat.contactsmodule classifymodule commodlue \
         detailmodule homemodule loginmodule mymodule ordermodule resmodule sdkmodule taskmodule viewmodlue; do
  PKGS+=("com.prirovex.$p")
done
PKGS+=(com.ralvabex.chat.mymodule com.zj.zjdsp)
aapt2 link -I "$FW" --manifest "$B/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${OVL[@]}" -R "$C/app.zip" \
  --java "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -A "$B/src/main/assets" -o "$T/resources.ap_"
# core's classes read R.styleable.ColorStateListItem_android_lStar: alias it to the app:lStar slot
find "$T/generated-sources/r" -name R.java | xargs sed -i -E \
  's/^( *)(public static (final )?int ColorStateListItem)_lStar=(.*);/&\n\1\2_android_lStar=\4;/'

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$B/src/main/assets
PROPS
