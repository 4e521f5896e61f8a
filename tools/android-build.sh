#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; run in generate-sources with the target folder.
# 1. Unzips the classes of every AAR (jetified first where it still uses the old support library)
#    into target/classes, or target/test-classes for test-only AARs.
# 2. Links the app's res with every main AAR's res by Debian's aapt into target/android/resources.ap_
#    (which Robolectric loads) and writes the R classes into target/generated-sources/r. The app's
#    own R (com.torvato.app.R) is hand-written, so the manifest package gets none: its R goes to
#    com.dev.module_zqc_camera_home, and every other module and AAR package gets one too.
set -euo pipefail
T=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
out=$T/android
mkdir -p "$out" "$T/generated-sources/r"

manifest_package() { grep -o 'package="[^"]*"' | sed -n '1s/.*"\(.*\)"/\1/p'; }

unpack() { # aar, folder
  rm -rf "$2"; mkdir -p "$2"; unzip -q -o "$1" -d "$2"
}

if [ ! -f "$out/classes.done" ]; then
  mkdir -p "$T/classes" "$T/test-classes" "$out/jetified"
  for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
    name=$(basename "$aar")
    scope=classes
    if [[ $aar == */test/* ]]; then
      [ -f "$T/aar/main/$name" ] && continue
      scope=test-classes
    fi
    x=$out/aar/$(basename "$aar" .aar)
    unpack "$aar" "$x"
    if [[ $(manifest_package < "$x/AndroidManifest.xml") != androidx.* ]] &&
        unzip -p "$x/classes.jar" | grep -a 'android/support/' >/dev/null; then
      java -cp "$T/tools/jetifier/*" "$base/tools/Jetify.java" "$aar" "$out/jetified/$name"
      unpack "$out/jetified/$name" "$x"
    fi
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/$scope"
    done
  done
  rm -rf "$T"/{classes,test-classes}/{module-info.class,META-INF/versions,META-INF/MANIFEST.MF}
  touch "$out/classes.done"
fi

# android:lStar (API 31) is unknown to Debian's framework-res (API 29): a supplement declares it.
sup=$out/supplement
if [ ! -f "$sup.apk" ]; then
  mkdir -p "$sup/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$sup/AndroidManifest.xml"
  cat > "$sup/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M "$sup/AndroidManifest.xml" -S "$sup/res" -F "$sup.apk" 2>&1 | grep -v '^ResourceType W' || true
fi

res_args=(-S "$base/src/main/res")
packages=com.sy.module_onekey_puzzle_hmy
for x in "$out"/aar/*/; do
  [ -f "$T/aar/main/$(basename "$x").aar" ] || continue
  if [ -d "$x/res" ]; then
    # aapt v1 reads no aapt2 <id name="x"/> tags in values.
    find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$x/res")
  fi
  packages+=:$(manifest_package < "$x/AndroidManifest.xml")
done

rm -f "$out/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$sup.apk" -I "$framework" \
  -J "$T/generated-sources/r" -F "$out/resources.ap_" \
  --custom-package com.dev.module_zqc_camera_home --extra-packages "$packages" 2>&1 | grep -v '^ResourceType W' || true
[ -f "$out/resources.ap_" ]
