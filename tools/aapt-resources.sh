#!/usr/bin/env bash
# Turns the project's AAR dependencies into something javac, surefire and Robolectric can use.
# Called by exec-maven-plugin in generate-sources with:
#   $1 = file listing the main AARs (compile+runtime scope), ':'-separated, in Maven's classpath order
#   $2 = file listing all AARs (test scope included), same format
# Environment (set by the pom): BASEDIR, BUILD_DIR, OUT_CLASSES, OUT_TEST_CLASSES, R_DIR, RES_APK,
#   FRAMEWORK_RES, JAVA_HOME, AAPT (optional, default aapt)
set -euo pipefail

main_list=$1
all_list=$2
: "${AAPT:=aapt}"
# unzip is quick; the JDK's jar tool (one JVM start per archive, ~15 s for 30 AARs) is the fallback
if command -v unzip >/dev/null; then
  unz() { unzip -qo "$1" -d "$2"; }
else
  JAR="$JAVA_HOME/bin/jar"; [ -x "$JAR" ] || JAR=jar
  unz() { (cd "$2" && "$JAR" xf "$1"); }
fi
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

unpacked="$BUILD_DIR/aar"
rm -rf "$unpacked" "$R_DIR"
mkdir -p "$unpacked" "$R_DIR" "$OUT_CLASSES" "$OUT_TEST_CLASSES"

# one path a line; the file has no final newline, and "read" would drop a last line without one
split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }

# extract the classes of one unpacked AAR (classes.jar and libs/*.jar) into a class folder
extract_classes() { # $1 = unpacked aar dir, $2 = destination class folder
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unz "$jar" "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

res_args=(-S "$BASEDIR/src/main/res")
packages=()
aar_dirs=()
n=0
while read -r aar; do
  n=$((n+1))
  d="$unpacked/$(printf '%02d' $n)-$(basename "$aar" .aar)"
  mkdir -p "$d"
  unz "$aar" "$d"
  extract_classes "$d" "$OUT_CLASSES"
  aar_dirs+=("$d")
  has_res=no
  # aapt2 accepts <id name="x"/>, aapt (v1) only <item type="id" name="x"/>
  if [ -d "$d/res" ]; then
    { grep -rlZ '<id ' "$d/res" --include='*.xml' || true; } | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'
    # aapt (v1) refuses a format on a framework attr in a styleable (constraintlayout), and an @id/x that
    # is only declared further down the same layout (material): drop the one, declare the other on use
    { grep -rlZ '<attr format="[^"]*" name="android:' "$d/res" --include='*.xml' || true; } | xargs -0 -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
    find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
  fi
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    res_args+=(-S "$d/res"); has_res=yes
  fi
  # an AAR whose code uses resources ships a non-empty R.txt (its own or its dependencies' ids)
  if [ "$has_res" = yes ] || [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < <(split "$main_list")

# AARs that only the tests use (androidx.test:monitor, ...): classes onto the test class path only
while read -r aar; do
  if ! grep -qF "$aar" "$main_list"; then
    d="$unpacked/test-$(basename "$aar" .aar)"
    mkdir -p "$d"
    unz "$aar" "$d"
    extract_classes "$d" "$OUT_TEST_CLASSES"
  fi
done < <(split "$all_list")

# aapt takes one -A: merge the AARs' assets and the app's (the app's files win) into one folder
assets="$BUILD_DIR/merged-assets"
rm -rf "$assets"; mkdir -p "$assets"
for ((i=${#aar_dirs[@]}-1; i>=0; i--)); do
  [ -d "${aar_dirs[$i]}/assets" ] && cp -r "${aar_dirs[$i]}/assets/." "$assets/"
done
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$assets/"
asset_args=()
[ -n "$(find "$assets" -type f -print -quit)" ] && asset_args=(-A "$assets")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
set -x
"$AAPT" package -f -m \
  --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$R_DIR" \
  --extra-packages "$extra" \
  -F "$RES_APK"
