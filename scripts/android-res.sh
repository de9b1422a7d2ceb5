#!/usr/bin/env bash
# Android "mini build" run by exec-maven-plugin in generate-sources.
# usage: android-res.sh <project.basedir> <project.build.directory>
# 1. puts each AAR's classes.jar on the class path by unzipping it into
#    target/classes (compile-scope AARs) or target/test-classes (test-scope AARs);
# 2. runs Debian's aapt (v1) on src/main/res (+ the AARs' res/) -> R.java + resources.ap_;
# 3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

GEN_R=$OUT/generated-sources/r
GEN_TEST_RES=$OUT/generated-test-resources/android
mkdir -p "$OUT/classes" "$OUT/test-classes" "$GEN_R" "$GEN_TEST_RES/com/android/tools"

# --- 0. explode the AAR files copied by maven-dependency-plugin -------------
for scope in main test; do
  for a in "$OUT"/aar/$scope/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -o -q "$a" -d "$d"
    fi
  done
done

# --- 1. AAR classes --------------------------------------------------------
for scope in main test; do
  dest=$OUT/classes; [ $scope = test ] && dest=$OUT/test-classes
  for d in "$OUT"/aar/$scope/*/; do
    [ -d "$d" ] || continue
    if [ -f "$d/classes.jar" ]; then
      unzip -o -q "$d/classes.jar" -d "$dest"
    fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -o -q "$j" -d "$dest"; done
  done
done

# --- 2. aapt ---------------------------------------------------------------
RES_ARGS=(-S "$BASE/src/main/res")       # app first: leftmost -S wins
EXTRA_PKGS=()
# react-native's res/ needs appcompat-v7, and the app uses only its bridge classes
NO_RES=" com.facebook.react.react-native "
for d in "$OUT"/aar/main/*/; do
  [ -d "$d" ] || continue
  case "$NO_RES" in *" $(basename "$d") "*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  # a library needs its own R class if it declares any resource (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && EXTRA_PKGS+=("$pkg")
  fi
done
EXTRA_ARGS=()
if [ ${#EXTRA_PKGS[@]} -gt 0 ]; then
  EXTRA_ARGS=(--extra-packages "$(IFS=:; echo "${EXTRA_PKGS[*]}")")
fi
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS=(-A "$BASE/src/main/assets")

CMD=("$AAPT" package -f -m --auto-add-overlay
  -M "$BASE/src/main/AndroidManifest.xml"
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" "${EXTRA_ARGS[@]}"
  -I "$FRAMEWORK_RES"
  -J "$GEN_R"
  -F "$OUT/resources.ap_")
printf '%q ' "${CMD[@]}" > "$OUT/aapt-command.txt"; echo >> "$OUT/aapt-command.txt"
"${CMD[@]}"

# --- 3. Robolectric build-system config ------------------------------------
cat > "$GEN_TEST_RES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.hk.seldeno
PROPS
