#!/usr/bin/env bash
# Maven hands AARs over as archives: unpack their classes onto the class path and, for "main",
# have Debian's aapt make the R classes and the resource table from src/main/res and each AAR's res.
set -euo pipefail
scope="$1"
target=target
out=$target/classes
[ "$scope" = test ] && out=$target/test-classes
mkdir -p "$out"
res_args=()
packages=()
while IFS= read -r aar; do
  dir=$target/aar-unpacked/${aar#$target/aars/}
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done < <(find "$target/aars/$scope" -name '*.aar' 2>/dev/null | sort)
[ "$scope" = test ] && exit 0
mkdir -p $target/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}:app.resources")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  -J $target/generated-sources/r -F $target/resources.ap_ \
  --extra-packages "$extra"
