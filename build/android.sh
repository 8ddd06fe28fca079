#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and runs Debian's aapt (v1) over the app's and the
# AARs' resources: R classes for com.norriro.play and every AAR package, and the resources apk
# that Robolectric reads (named in com/android/tools/test_config.properties).
# Usage: android.sh <target dir> <aapt> <framework-res.apk>
set -euo pipefail
target=$1 aapt=$2 framework=$3
root=$(cd "$(dirname "$0")/.." && pwd)

unzip_to() { python3 -m zipfile -e "$1" "$2"; }

# unpack <aar folder> <class folder>; prints each unpacked AAR's folder
unpack() {
  local aar dir jar
  find "$1" -name '*.aar' 2>/dev/null | sort | while read -r aar; do
    # a test AAR that main has too is already in target/classes
    [ "$2" = "$target/test-classes" ] && [ -f "$target/aars/main/${aar#$target/aars/test/}" ] && continue
    dir=$target/aar/${aar#$target/aars/}
    dir=${dir%.aar}
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip_to "$aar" "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip_to "$jar" "$2"
      done
      touch "$dir/.done"
    fi
    echo "$dir"
  done
}

mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
main_aars=$(unpack "$target/aars/main" "$target/classes")
for dir in $(unpack "$target/aars/test" "$target/test-classes"); do :; done

res=() packages=()
for dir in $main_aars; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")

"$aapt" package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${res[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.norriro.play
PROPS
