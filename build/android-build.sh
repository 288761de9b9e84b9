#!/bin/sh
# Android part of the Maven build (no Gradle here): unpacks the AARs, links the resources with
# Debian's aapt into R classes and an .ap_ for Robolectric, and lays out the app's sources less
# the files that build/excluded-sources.txt names.
# usage: android-build.sh BASEDIR TARGET FRAMEWORK_RES APP_R_PACKAGES
set -e
base=$1; target=$2; fw=$3; apppkgs=$4
x=$target/aars/x
rm -rf "$x" "$target/generated-sources/r" "$target/app-src"
mkdir -p "$x/main" "$x/all" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/android"

# 1. sources: src/main/java less the excluded files
mkdir -p "$target/app-src"
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's|^\./||' | sort > "$target/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$base/build/excluded-sources.txt" | sort > "$target/excluded.txt"
comm -23 "$target/all-sources.txt" "$target/excluded.txt" | while IFS= read -r f; do
  mkdir -p "$target/app-src/$(dirname "$f")"
  cp "$base/src/main/java/$f" "$target/app-src/$f"
done

# 2. AARs: main ones into target/classes, test-only ones into target/test-classes
for a in "$target"/aars/main/*.aar; do
  n=$(basename "$a" .aar); mkdir -p "$x/main/$n"; unzip -qo "$a" -d "$x/main/$n"
done
for a in "$target"/aars/all/*.aar; do
  n=$(basename "$a" .aar); [ -d "$x/main/$n" ] && continue
  mkdir -p "$x/all/$n"; unzip -qo "$a" -d "$x/all/$n"
done
for d in "$x"/main/* "$x"/all/*; do
  [ -d "$d" ] || continue
  case "$d" in "$x"/main/*) out=$target/classes;; *) out=$target/test-classes;; esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' || true
  done
done
rm -rf "$target/classes/META-INF/versions" "$target/test-classes/META-INF/versions" \
  "$target/classes/module-info.class" "$target/test-classes/module-info.class"

# 3. make the aapt2-built AAR res readable by aapt v1
resdirs=""; pkgs=$apppkgs
for d in "$x"/main/*; do
  [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"/>|<attr name="\1"/>|g' \
    -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"/>|<attr name="\1"/>|g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
  resdirs="$resdirs -S $d/res"
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done

# 4. aapt: R.java for the app's and the libraries' packages, and the resource package
assets=""; [ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $resdirs $assets \
  -I "$fw" -J "$target/generated-sources/r" --extra-packages "$pkgs" \
  -F "$target/android/resources.ap_"

# 5. Robolectric's view of the build
cfg=$target/generated-test-resources/robolectric/com/android/tools
mkdir -p "$cfg"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=$pkg
PROPS

rm -rf "$target/aars/main" "$target/aars/all"
