#!/bin/bash
# Usage: aapt.sh <basedir> <aar-dir> <out-dir>
# Compiles app res + every unpacked AAR's res/ into a resources apk and R.java files.
set -euo pipefail
BASE="$1"; AARS="$2"; OUT="$3"
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$OUT/r" "$OUT/aapt"
RES_ARGS=(); PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] || { echo "no package in $d" >&2; continue; }
  RES_ARGS+=(-S "$d/res"); PKGS+=("$pkg")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
# aapt v1 has no res/navigation: the graphs go in as xml resources, and R.navigation names them below
APPRES="$OUT/app-res"; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
if [ -d "$APPRES/navigation" ]; then mkdir -p "$APPRES/xml"; mv "$APPRES"/navigation/*.xml "$APPRES/xml/"; rmdir "$APPRES/navigation"; fi
# and a layout that names a graph (app:navGraph="@navigation/...") finds it there
find "$APPRES" -name "*.xml" -exec sed -i "s#@navigation/#@xml/#g" {} +
rm -rf "$OUT/r"; mkdir -p "$OUT/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$APPRES" "${RES_ARGS[@]}" ${AAPTFIX_EXTRA_RES:+-S "$AAPTFIX_EXTRA_RES"} \
  -I "$FRAMEWORK" \
  --min-sdk-version 24 --target-sdk-version 34 \
  --extra-packages "$EXTRA" \
  -J "$OUT/r" -F "$OUT/aapt/resources.ap_"
# placeholder attrs from fixres.py: give R.styleable fields their library names back (R.styleable.X_android_lStar)
find "$OUT/r" -name R.java -exec sed -i 's/_aaptfix_android_/_android_/g' {} +
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/aapt/AndroidManifest.xml"
APP_R=$(find "$OUT/r" -path "*/com/brarinor/R.java")
NAVS=$(for f in "$BASE"/src/main/res/navigation/*.xml; do [ -e "$f" ] && n=$(basename "$f" .xml) && grep -o "public static final int $n=0x[0-9a-f]*;" "$APP_R" | head -1; done)
[ -z "$NAVS" ] || python3 -c 'import sys; p=sys.argv[1]; s=open(p).read(); i=s.rindex("}"); open(p,"w").write(s[:i]+"    public static final class navigation {\n"+"".join("        "+l+"\n" for l in sys.argv[2].splitlines())+"    }\n"+s[i:])' "$APP_R" "$NAVS"
rm -rf "$APPRES"
echo "aapt: ${#PKGS[@]} library packages, R.java files: $(find "$OUT/r" -name R.java | wc -l)"
