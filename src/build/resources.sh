#!/usr/bin/env bash
# Build step that Maven runs (maven-antrun-plugin, generate-sources). The AARs that
# copy-dependencies left in target/aars (and target/aars-test) have their classes unzipped
# into target/classes (and target/test-classes); then Debian's aapt compiles src/main/res with
# the AARs' res into target/resources.ap_, which Robolectric reads. aapt generates R only for
# the library packages: the app keeps its own R.java.
set -euo pipefail
cd "$(dirname "$0")/../../target"

unpack() { # unpack AAR CLASSES_DIR
  local dir=aar/$(basename "$1" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
}

res=() packages=()
for aar in aars/*.aar; do
  unpack "$aar" classes
  dir=aar/$(basename "$aar" .aar)
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in aars-test/*.aar; do
  unpack "$aar" test-classes
done

rm -rf generated-sources/r
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res "${res[@]}" \
  -J generated-sources/r -F resources.ap_ \
  --custom-package androidx.appcompat \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | grep -vx androidx.appcompat | sort -u | paste -sd:)"
