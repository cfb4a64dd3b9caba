#!/bin/bash
# Unpacks the support libraries' aars (copied to target/aar): their classes go to target/classes,
# their resources to aapt, which makes R for the app and each library and target/resources.ap_.
# The test libraries' aars (target/test-aar) give their classes to target/test-classes.
set -e
cd target
for aar in test-aar/*.aar; do
  unzip -p "$aar" classes.jar > test-aar/classes.jar && unzip -qo test-aar/classes.jar -d test-classes
done
res=() pkgs=()
for aar in aar/*.aar; do
  d=aar/$(basename "$aar" .aar)
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F resources.ap_
