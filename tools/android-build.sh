#!/usr/bin/env bash
# Does the Android build steps that Maven has no plugin for: puts the classes of each AAR that
# maven-dependency-plugin copied to target/aars on the class path, generates R for the app and
# every library package with Debian's aapt, and writes the test_config.properties through which
# Robolectric finds the linked resources and the manifest.
# Usage: android-build.sh <project dir> <target dir> <R source dir>
set -euo pipefail
base=$1 target=$2 rdir=$3
framework=/usr/share/android-framework-res/framework-res.apk
exploded=$target/aars-exploded
rm -rf "$exploded" "$rdir"
mkdir -p "$exploded" "$rdir" "$target/classes" "$target/test-classes/com/android/tools"
res_args=() packages=()
for aar in "$target"/aars/*.aar; do
    dir=$exploded/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${res_args[@]}" -I "$framework" -J "$rdir" -F "$target/resources.apk" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.mirabex.daydateandagecalculator
PROPS
