#!/usr/bin/env bash
# Android part of the Maven build, run at generate-sources: unpacks the AARs that Maven resolved,
# puts their classes on the class path, rewrites the AAR value files that Debian's aapt1 cannot
# read, and runs aapt to make the R classes and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=${ANDROID_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# Material and AppCompat first: the leftmost -S wins where resources share a name.
order() { tr ':' '\n' | awk '{ p = /material/ ? 0 : /appcompat/ ? 1 : 2; print p "\t" $0 }' | sort -s -n -k1,1 | cut -f2-; }

res=() pkgs=()
for aar in $(order < $T/aar-test.txt); do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  out=$T/classes
  grep -q "$aar" $T/aar-main.txt || out=$T/test-classes
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$out" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]; }
  done
  case $name in
    # Java 7 classes without stack-map frames: marked major 50 so the JVM may verify them the old way.
    wechat-sdk-android*) unzip -Z1 "$dir/classes.jar" '*.class' | (cd $out && python3 -c '
import sys
for f in sys.stdin.read().split():
    b = bytearray(open(f, "rb").read())
    if b[7] > 50: b[6:8] = b"\x00\x32"; open(f, "wb").write(b)') ;;
  esac
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr) format="[^"]*"( name="android:[^"]*")/$1$2/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${res[@]}" --custom-package com.cynobex.mofabishqi --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.cynobex.mofabishqi
PROPS
