#!/usr/bin/env bash
# Android part of the Maven build: unpacks the aars (their classes into target/classes, test-only ones
# into target/test-classes), compiles the resources with Debian's aapt into R and target/resources.ap_,
# and tells Robolectric where they are.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")" && pwd)

res=()
packages=()
for aar in "$target"/aars/main/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$target"/aars/test/*.aar; do
    if [ -f "$target/aars/main/$(basename "$aar")" ]; then continue; fi
    dir="$target/aar-test/$(basename "$aar" .aar)"
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/test-classes"; fi
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

config="$target/test-classes/com/android/tools/test_config.properties"
mkdir -p "$(dirname "$config")"
cat > "$config" <<PROPERTIES
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.oblania.work.memberisasiasli
PROPERTIES
