#!/usr/bin/env bash
# Prepares what the Android Gradle plugin would: unpacks the AARs that Maven copied, makes R with
# Debian's aapt for the app and for each library that reads its own resources, puts the AAR classes
# on the class path (target/classes) and tells Robolectric where the manifest and resources are.
# Usage: prepare-android.sh <work dir> <classes dir> <test classes dir> <framework-res.apk>
set -euo pipefail
work=$1 classes=$2 test_classes=$3 framework=$4
base=$(pwd)

# a stale target/classes makes Hilt believe the root is already processed
rm -rf "$classes" "$work/unpacked" "$work/res" "$work/gen" "$(dirname "$classes")/generated-sources/kapt" \
  "$(dirname "$classes")/kaptStubs" "$(dirname "$classes")/kapt3"
mkdir -p "$classes" "$work/unpacked" "$work/res" "$work/gen"

res_args=() packages=()
for aar in "$work"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$work/unpacked/$name"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$work/res/$name"
    # aapt v1 reads neither form that newer libraries use
    find "$work/res/$name" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
    find "$work/res/$name" -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    res_args+=(-S "$work/res/$name")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$work/gen" --extra-packages "$extra" -F "$work/resources.apk"
javac -nowarn -encoding UTF-8 -d "$classes" $(find "$work/gen" -name R.java)

mkdir -p "$test_classes/com/android/tools"
cat > "$test_classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$work/resources.apk
android_custom_package=com.example.bet10
PROPS
