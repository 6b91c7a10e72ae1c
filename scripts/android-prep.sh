#!/usr/bin/env bash
# Android build step for Maven, run by exec-maven-plugin in generate-sources:
#  - explodes every AAR that maven-dependency-plugin copied to target/aars/{main,all}
#  - unpacks main AAR classes (classes.jar + libs/*.jar) into target/classes, test-only AAR classes into
#    target/test-classes
#  - compiles src/main/res + the AARs' res with aapt1 into target/app.ap_, generates R.java for every library
#    package (the app's too) and checks the ids against the first commit's R.java
#  - rewrites kotlin-android-extensions for the unshaded compiler that kotlin-maven-plugin runs (scripts/Remap.java)
#  - renames android.support references of old AARs to AndroidX (a tiny Jetifier, same tool)
#  - writes com/android/tools/test_config.properties so Robolectric loads target/app.ap_
# usage: android-prep.sh <basedir> <build dir> <app package> [extra R packages, colon-separated]
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:?build dir}; APP_PKG=${3:?app package}; EXTRA_R=${4:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
EXPLODED=$TARGET/aar-exploded
GEN=$TARGET/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$EXPLODED" "$TARGET/classes" "$TARGET/test-classes"

JETIFY=(android/support/annotation/=androidx/annotation/
        android/support/v4/app/ActivityCompat=androidx/core/app/ActivityCompat
        android/support/v4/app/ActivityOptionsCompat=androidx/core/app/ActivityOptionsCompat
        android/support/v4/content/ContextCompat=androidx/core/content/ContextCompat
        android/support/v4/app/Fragment=androidx/fragment/app/Fragment
        android/support/v4/app/FragmentActivity=androidx/fragment/app/FragmentActivity)

explode() { # $1 = aar, $2 = classes dir to unpack its classes into
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar); dir=$EXPLODED/$name
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ] || [ ! -f "$out/.aar-$name" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt1 rejects a format= on a framework attr inside declare-styleable (aapt2 accepts it):
    # <attr format="float" name="android:alpha"/> -> 'Attribute "android:alpha" has already been defined'
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/<attr name="\(android:[^"]*\)" format="[^"]*"/<attr name="\1"/g' {} +
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] || continue
      # an AAR built against the old support library (e.g. com.alibaba:arouter-api) gets its references renamed
      # to AndroidX, as Gradle's Jetifier would do; extend JETIFY for the classes such AARs use
      if [ "$(unzip -p "$j" '*.class' 2>/dev/null | grep -ac 'android/support/')" != 0 ]; then
        java -cp "$TARGET/kotlin-plugins/asm.jar:$TARGET/kotlin-plugins/asm-commons.jar" "$BASE/scripts/Remap.java" \
          "$j" "$j.jetified" "${JETIFY[@]}" && mv "$j.jetified" "$j"
      fi
      # exit 11: nothing left to unpack (a classes.jar with only META-INF, as legacy-support-v4 has)
      unzip -qq -o "$j" -d "$out" -x 'META-INF/*' '*module-info.class' 2>/dev/null || [ $? -eq 11 ]
      # ...but kotlinc needs the .kotlin_module files to see a library's top-level functions (core-ktx's edit {})
      unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || [ $? -eq 11 ]
    done
    touch "$dir/.stamp" "$out/.aar-$name"
  fi
  return 0
}

shopt -s nullglob
RES_ARGS=(-S "$RES"); PKGS=()
for aar in "$TARGET"/aars/main/*.aar; do
  explode "$aar" "$TARGET/classes"
  dir=$EXPLODED/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res"); PKGS+=("$pkg")
  fi
done
for aar in "$TARGET"/aars/all/*.aar; do   # test-scoped AARs (e.g. androidx.test:monitor from Robolectric)
  [ -f "$TARGET/aars/main/$(basename "$aar")" ] && continue
  explode "$aar" "$TARGET/test-classes"
done

# Declare every @+id of every resource dir in values: aapt1 needs it for an id pinned in public.xml ("Public symbol
# id/x declared here is not defined") and for layouts that use @id/x before the layout that says @+id/x
# (material 1.4.0's time picker). Lowest-priority overlay.
IDS=$TARGET/aapt-ids/res/values; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i = 1; i < ${#RES_ARGS[@]}; i += 2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${RES_ARGS[$i]}" 2>/dev/null || true; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/ids.xml"
RES_ARGS+=(-S "$TARGET/aapt-ids/res")

rm -rf "$GEN"; mkdir -p "$GEN"
[ -n "$EXTRA_R" ] && IFS=: read -r -a MORE <<< "$EXTRA_R" && PKGS+=("${MORE[@]}")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
# -S order = priority: the app's res first, then the AARs (later ones are overlays, --auto-add-overlay adds new names)
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$TARGET/app.ap_"

# The first commit's R.java (src/, left out of the build) is a copy of the R that aapt generated for this app:
# each resource of src/main/res that it names must get the id it gives (res/values/public.xml pins them).
# aapt's R of the app package, a superset, is the one compiled.
python3 "$BASE/scripts/public-xml.py" --check "$GEN/${APP_PKG//.//}/R.java"

# kotlin-android-extensions on Maven Central is built for kotlin-compiler-embeddable (com.intellij relocated to
# org.jetbrains.kotlin.com.intellij); kotlin-maven-plugin runs the unshaded kotlin-compiler, where it fails with
# "AndroidComponentRegistrar is not compatible with this version of compiler". Undo the relocation.
KP=$TARGET/kotlin-plugins
if [ -f "$KP/kotlin-android-extensions.jar" ] && { [ ! -f "$KP/kotlin-android-extensions-unshaded.jar" ] || [ "$KP/kotlin-android-extensions.jar" -nt "$KP/kotlin-android-extensions-unshaded.jar" ]; }; then
  java -cp "$KP/asm.jar:$KP/asm-commons.jar" "$BASE/scripts/Remap.java" "$KP/kotlin-android-extensions.jar" \
    "$KP/kotlin-android-extensions-unshaded.jar" org/jetbrains/kotlin/com/intellij/=com/intellij/
fi

# What Gradle's manifest merger would add for the host: the activities the AARs declare (PictureSelector's
# gallery, EasyPermissions' settings dialog...), so they can be started. aapt keeps the app's own manifest.
MERGED=$TARGET/merged-manifest/AndroidManifest.xml
mkdir -p "$(dirname "$MERGED")"
python3 - "$MANIFEST" "$MERGED" "$APP_PKG" "$EXPLODED" "$TARGET"/aars/main/*.aar <<'PY'
import os, re, sys
manifest, merged, pkg, exploded, aars = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4], sys.argv[5:]
app = open(manifest, encoding='utf-8').read()
added = []
for aar in aars:
    lib = os.path.join(exploded, os.path.basename(aar)[:-4], 'AndroidManifest.xml')
    if not os.path.exists(lib):
        continue
    text = open(lib, encoding='utf-8').read().replace('${applicationId}', pkg)
    for block in re.findall(r'<activity\b.*?(?:/>|</activity>)', text, re.S):
        name = re.search(r'android:name="([^"]+)"', block).group(1)
        if name not in app:
            added.append('        ' + block.strip())
app = app.replace('</application>', '\n'.join(added) + '\n    </application>', 1)
open(merged, 'w', encoding='utf-8').write(app)
print(f'android-prep: {len(added)} library activities merged into {merged}')
PY

CFG=$TARGET/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$CFG")"
cat > "$CFG" <<PROPS
android_merged_manifest=$MERGED
android_resource_apk=$TARGET/app.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prep: ${#PKGS[@]} library packages with resources -> $TARGET/app.ap_"
