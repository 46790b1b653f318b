#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that
# maven-dependency-plugin copied into target/aar, and links the resources with Debian's aapt.
set -euo pipefail
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
t=target
rm -rf $t/generated-sources/r $t/aar-res
mkdir -p $t/generated-sources/r $t/aar-res $t/classes $t/test-classes/com/android/tools

# 1. AARs: classes (and bundled jars) onto the class path, resources beside ours.
packages=()
res_args=()
for aar in $t/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-res/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # androidx.test classes are for the tests only.
  case $name in monitor-*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $out -x 'META-INF/*' 2>/dev/null || true
  # Kotlin finds an AAR's top-level functions (e.g. viewModelScope) through its .kotlin_module.
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d $out 2>/dev/null || true
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $out -x 'META-INF/*' 2>/dev/null || true; done
  case $name in support-*) continue ;; esac   # their classes only (ARouter calls them); androidx holds the resources
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    # Debian's aapt knows ids only as <item type="id"/> and no @id before its @+id, takes framework
    # attributes without a format, and Android 10 lacks newer framework attributes.
    find "$dir/res" -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)"[^/]*\/>/<item type="id" name="\1"\/>/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/"@id\//"@+id\//g; /android:lStar/d' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then res_args+=(-A "$dir/assets"); fi   # e.g. pdfbox-android's fonts
done

# 2. Resources: R for com.garmedex.frame.app, imgeditor, picrepair, picrestore, imagepicker, commonres and the libraries;
#    the hand-kept R classes (scanocr, filescan, commonservice, bannerview) agree through public.xml.
python3 tools/public_xml.py
extra=$(IFS=:; echo "com.dranemex.module.imgeditor:com.dranemex.module.picrepair:com.dranemex.module.picrestore:com.dranemex.imagepicker:com.garmedex.armscomponent.commonres:com.dranemex.permissionsdk:${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets -0 tflite ) \
  -I "$framework_res" -J $t/generated-sources/r \
  --custom-package com.garmedex.frame.app --extra-packages "$extra" \
  -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garmedex.frame.app
PROPS
