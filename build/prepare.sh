#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes onto the class path, resources aside), links every resource
# with Debian's aapt into R sources and a resource apk, and writes Robolectric's test config.
# Usage: prepare.sh <build dir> <app package> <local Maven repository>
set -euo pipefail
T=$1
PKG=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
ANDROID_ALL=$(find "${3:-$HOME/.m2/repository}/org/robolectric/android-all/15-robolectric-14663667-2" -name 'android-all-*.jar' | head -n 1)
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"

if [ ! -f "$T/aars/.unpacked" ]; then
  rm -rf "$T/aar-x" "$T/aar-res"
  for scope in main test; do
    out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
    for aar in "$T/aars/$scope"/*.aar; do
      name=$(basename "$aar" .aar)
      mkdir -p "$T/aar-x/$name" && unzip -q -o "$aar" -d "$T/aar-x/$name"
      for jar in "$T/aar-x/$name/classes.jar" "$T/aar-x/$name"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
      done
      if [ "$scope" = main ] && [ -d "$T/aar-x/$name/res" ]; then
        mkdir -p "$T/aar-res/$name" && cp -r "$T/aar-x/$name/res" "$T/aar-res/$name/res"
      fi
    done
  done
  python3 "$BASE/build/patch_res.py" "$T/aar-res" "$T/android-extra" "$ANDROID_ALL"
  aapt package -f -x -M "$T/android-extra/AndroidManifest.xml" -S "$T/android-extra/res" \
    -F "$T/android-extra.apk" -I "$FRAMEWORK"
  touch "$T/aars/.unpacked"
fi

APK="$T/resources.ap_"
if [ ! -f "$APK" ] || [ -n "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" -newer "$APK" 2>/dev/null | head -n 1)" ]; then
  args=() extra=()
  for d in "$T/aar-res"/*/; do
    args+=(-S "$d/res")
    r="$T/aar-x/$(basename "$d")/R.txt"
    if [ -s "$r" ]; then
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar-x/$(basename "$d")/AndroidManifest.xml" | head -n 1)")
    fi
  done
  assets=()
  [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
  rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${args[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" -I "$T/android-extra.apk" \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" \
    -J "$T/generated-sources/r" -F "$APK" 2>&1 | grep -v 'typeSpec entry count inconsistent\|01010647\|0x647' || true
  [ -f "$T/generated-sources/r/${PKG//.//}/R.java" ] || { echo "aapt failed" >&2; rm -f "$APK"; exit 1; }
fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$PKG
PROPS
