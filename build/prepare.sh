#!/usr/bin/env bash
# Build step run by pom.xml (generate-sources): copies the sources that are not listed in
# build/excluded.txt to target/src, puts each AAR's classes on the class path (target/classes)
# and links the resources with Debian's aapt into R classes and target/resources.ap_, which also
# holds the assets (src/main/assets).
set -euo pipefail
base=$1 out=$2
cd "$base"

rm -rf "$out/src" "$out/classes" "$out/generated-sources/r"; mkdir -p "$out/src" "$out/aar-classes" "$out/generated-sources/r"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | grep -vxF -f <(sed -n 's|^src/main/java/||p' build/excluded.txt; echo /) \
  | (cd src/main/java && xargs cp --parents -t "$out/src")

res_args=() pkgs=()
for a in "$out"/aars/*.aar; do
  d="$out/aar/$(basename "$a" .aar)/"
  if [ ! -f "$d.done" ]; then
    mkdir -p "$d"
    unzip -qqo "$a" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || [ $? = 11 ]
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqo "$j" -d "$out/aar-classes" -x META-INF/MANIFEST.MF 2>/dev/null || true; fi
    done
    [ -d "$d/res" ] && python3 build/fixres.py "$d/res"
    touch "$d.done"
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# The AARs' classes, and none that a build before compiled from a file now left out.
cp -r "$out/aar-classes" "$out/classes"
pkgs+=($(cat build/r-packages*.txt | grep -v '^#'))
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
python3 build/fixr.py "$out/generated-sources/r"

mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=ch.valneZa.i20Min
PROPS
