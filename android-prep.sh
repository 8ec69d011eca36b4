#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, right after maven-dependency-plugin
# copied every AAR of the build to target/aars/.
#  1. unzips them to target/aar/<name>/ and puts each AAR's classes.jar (+ libs/*.jar) into
#     target/classes, so that kotlinc, javac and surefire all see them (Maven itself never
#     puts an AAR on a class path);
#  2. patches the few AAR resource forms that aapt v1 rejects (see below);
#  3. runs Debian's aapt (v1) over the app's res + every AAR's res: writes R.java for the app
#     package and for every library package, and the compiled resource apk for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/generated-sources/aapt
mkdir -p $T/aar $T/classes $T/generated-sources/aapt $T/aapt

for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  [ -d "$d" ] && continue
  unzip -qo "$a" -d "$d"
  # aapt v1 rejects two forms that newer AARs use: the <id name=".."/> shorthand,
  # and a format="" on an android: attr inside <declare-styleable>
  [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' {} +
done
for j in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
  [ -f "$j" ] && unzip -qn "$j" -d $T/classes   # -n: never overwrite (keeps timestamps stable)
done

# --extra-packages: the package (from its manifest) of every AAR whose classes use their own R
PKGS=$(for d in $T/aar/*/; do
         [ -f "$d/classes.jar" ] || continue
         p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
         n=$(unzip -p "$d/classes.jar" | grep -acF "${p//.//}/R\$" || true)
         if [ "$n" -gt 0 ]; then echo "$p"; fi
       done | sort -u | paste -sd: -)
PKGS="$PKGS:co.solvaza.library"   # the app's own library package: its files import co.solvaza.library.R
# aapt v1 cannot resolve a forward @id/x to an @+id/x further down a layout (aapt2 can):
# declare every @+id of the app and the AARs in a generated values file, given last
mkdir -p $T/aapt/ids/values
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res | sort -u \
    | sed 's#@+id/\(.*\)#  <item type="id" name="\1"/>#' || true
  echo '</resources>'; } > $T/aapt/ids/values/ids.xml
# app res first: with several -S, aapt lets the first one win
RES=(-S src/main/res)
for d in $T/aar/*/res; do [ -d "$d" ] && RES+=(-S "$d"); done
RES+=(-S $T/aapt/ids)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J $T/generated-sources/aapt --extra-packages "$PKGS" \
  -F $T/aapt/resources.ap_
# what AGP would write for Robolectric: the manifest, assets and resource apk of this build
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(cd $T && pwd)/aapt/resources.ap_
android_custom_package=co.solvaza.soundtouch
EOF
echo "aapt: $(ls $T/aar | wc -l) AARs, R.java for $(echo "$PKGS" | tr ':' '\n' | wc -l) library packages"
