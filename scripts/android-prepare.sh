#!/usr/bin/env bash
# Prepares the Android parts that Maven cannot: unpacks the classes of the AAR libraries that
# maven-dependency-plugin copied into target/aar, runs Debian's aapt over the app's and the AARs'
# resources (R classes and the resource APK Robolectric loads), and writes Robolectric's
# test_config.properties. Run by exec-maven-plugin in generate-sources: android-prepare.sh <basedir>
set -euo pipefail
base=$(cd "$1" && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
work="$target/aar-unpacked"
rm -rf "$gen" "$work"
mkdir -p "$gen" "$work" "$target/classes" "$target/test-classes/com/android/tools"

unpack_classes() { # aar, destination folder
  local aar=$1 dest=$2 tmp
  tmp=$(mktemp -d)
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -x 'META-INF/*' -d "$dest" 2>/dev/null || [ $? -eq 11 ]; }
  done
  rm -rf "$tmp"
}

res_args=(-S "$base/src/main/res")
androidx_res=()
lib_res=()
extra=()
for aar in "$target"/aar/main/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  unpack_classes "$aar" "$target/classes"
  mkdir -p "$work/$name"
  unzip -q -o "$aar" 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$work/$name" 2>/dev/null || true
  # androidx AARs are there for the youth banner alone. Their resources mostly repeat the
  # support library's under the same names; androidx.core's clash with support-compat's, so only
  # the ids it adds are declared (below), and recyclerview's and viewpager2's come first, as their
  # styleables are supersets of the support ones.
  case "$name" in
    androidx.recyclerview.*|androidx.viewpager2.*) [ -d "$work/$name/res" ] && androidx_res+=(-S "$work/$name/res") ;;
    androidx.*) ;;
    *) [ -d "$work/$name/res" ] && lib_res+=(-S "$work/$name/res") ;;
  esac
  if [ -s "$work/$name/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$name/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && extra+=("$pkg")
  fi
done
# AARs that only the tests bring (Robolectric's androidx.test parts)
for aar in "$target"/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$target/aar/main/$(basename "$aar")" ] && continue
  unpack_classes "$aar" "$target/test-classes"
done

mkdir -p "$work/androidx-ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  comm -23 <(cat "$work"/androidx.*/R.txt 2>/dev/null | awk '$2=="id"{print $3}' | sort -u) \
           <(cat "$work"/com.android.support.*/R.txt | awk '$2=="id"{print $3}' | sort -u) |
    sed 's|.*|    <item type="id" name="&"/>|'
  echo '</resources>'
} > "$work/androidx-ids/values/ids.xml"

extra_arg=()
if [ ${#extra[@]} -gt 0 ]; then
  extra_arg=(--extra-packages "$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd:)")
fi
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${androidx_res[@]}" "${lib_res[@]}" -S "$work/androidx-ids" "${assets[@]}" \
  -I "$framework" -J "$gen" "${extra_arg[@]}" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=hbw.net.com.work
PROPS
