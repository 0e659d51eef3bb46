#!/bin/bash
# Unpacks the AARs (copied to target/aar), puts their classes in target/classes, runs Debian's aapt
# over src/main/res and every AAR's res to make R and target/resources.ap_, and writes Robolectric's test_config.
set -e
cd "$(dirname "$0")/.."
T=target; mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; X=""
for f in $T/aar/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n; mkdir -p "$d"
  (cd "$d" && jar xf "../$n.aar")
  [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf "../aar/$n/classes.jar")
  if [ -d "$d/res" ]; then S="$S -S $d/res"; X="$X:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"; fi
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  --auto-add-overlay --extra-packages "${X#:}" -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_assets=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.photovidoestatus.downloaderapp\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/assets" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
