#!/usr/bin/env bash
# Compiles src/main/res + every unpacked AAR's res/ with aapt2 from Debian's `aapt` package
# (Android 10; aapt 1 cannot: it aborts with "First type is not attr!" unless attr is type 0x01)
# into target/aapt/resources.ap_, generates R.java for every library package (ids match the
# packaged table), drops the generated app R (the hand-written R.java is used), and writes
# Robolectric's com/android/tools/test_config.properties.
# Usage: res.sh <basedir> <framework-res.apk> [build dir]
set -euo pipefail
BASE=$(cd "$1" && pwd)
FW=$2
AAPT2=${AAPT2:-aapt2}
T=${3:-$BASE/target}
AARS="$T/aars"
GEN="$T/generated-sources/aapt"
OUT="$T/aapt"
APK="$OUT/resources.ap_"
command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$GEN" "$OUT"
mkdir -p "$GEN" "$OUT/flat"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
OVERLAYS=()
for d in $(ls -d "$AARS"/*/ | sort); do
  name=$(basename "$d")
  # the support 28 libraries only lend ARouter and SmartRefreshLayout classes: their attrs duplicate androidx's
  case "$name" in *-28.0.0) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$OUT/flat/$name.zip"
    OVERLAYS+=(-R "$OUT/flat/$name.zip")
  fi
done
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$OUT/flat/app.zip"
# overlays: a later -R overrides an earlier one, so the app comes last
OVERLAYS+=(-R "$OUT/flat/app.zip")

link() {
  "$AAPT2" link -o "$APK" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
    --auto-add-overlay "${OVERLAYS[@]}" --no-version-vectors \
    --output-text-symbols "$OUT/R.txt" --emit-ids "$OUT/ids.txt" "$@"
}
# The given R.java fixes the app's ids: pin them with --stable-ids (public.xml would move every
# library attr to a '^attr-private' type). Pass 1 only learns real names (R.java folds '.' to '_').
APP_R="$BASE/src/main/java/$(echo "$APP_PKG" | tr . /)/R.java"
link
"${JAVA:-java}" "$BASE/build/PinIds.java" "$APP_R" "$APP_PKG" "$OUT/ids.txt" "$OUT/stable-ids.txt" "$OUT/expected-R.txt"
link --stable-ids "$OUT/stable-ids.txt"

# every R.java id must name a resource that exists with that id (a stable id for an undefined
# name is only reserved, and --emit-ids echoes it, so check against the symbols in R.txt)
missing=$(sort "$OUT/expected-R.txt" | comm -23 - <(grep '^int ' "$OUT/R.txt" | sort) || true)
if [ -n "$missing" ]; then
  { echo "R.java ids not in the resource table (resource missing from res/?):"; echo "$missing"; } >&2
  exit 1
fi

# library R classes: each AAR's R.txt symbols with the final ids (the app's R.java is given)
"${JAVA:-java}" "$BASE/build/LibR.java" "$OUT/R.txt" "$AARS" "$GEN" "$APP_PKG"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "aapt2: $((${#OVERLAYS[@]} / 2)) res sets, $(du -k "$APK" | cut -f1) KiB resource apk"
