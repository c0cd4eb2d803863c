#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files: its classes into target/classes, where
# every compile and test class path has them, its res and manifest into target/aar/NAME. Then links
# src/main/res with those resources through Debian's aapt: R.java for the app and for each AAR's
# package, and the resource APK that Robolectric reads (named in
# com/android/tools/test_config.properties on the test class path).
set -euo pipefail
t=target
for f in "$t"/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  [ "$d/AndroidManifest.xml" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*.version' -d "$t/classes"   || [ $? -eq 1 ]  # 1: a warning, such as an empty jar
  touch "$d/AndroidManifest.xml"
done
python3 build/aar_res.py "$t/aar"
out=$t/generated-sources/r
rm -rf "$out"; mkdir -p "$out" "$t/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=()
for d in "$t"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$out" -F "$t/resources.ap_"
# android:lStar (API 31) is unknown to this aapt, so the styleables keep only the libraries' own lStar
# attribute; androidx.core's colour-state-list inflater still reads the android one first, which then
# names the same (app) attribute.
find "$out" -name R.java -exec sed -i -E \
  's/^(\s*public static final int )(\w+)_lStar = ([0-9]+);$/&\n\1\2_android_lStar = \3;/' {} +
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=app.selvovo.com
PROPS
