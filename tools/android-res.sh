#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# dependency:build-classpath wrote target/android/{compile,test}-cp.txt.
#  1. unpacks every AAR on those class paths into target/android/aar/<name>/
#  2. puts the AARs' classes.jar (+ libs/*.jar) contents into target/classes
#     (compile-scope AARs) or target/test-classes (test-only AARs)
#  3. patches AAPT2-only syntax in the unpacked res/values so Debian's aapt (v1) accepts it
#  4. runs aapt once (with a shim for API 30-35 framework resources): the app's R.java
#     (-> target/generated-sources/r), its R.txt and the resource apk Robolectric loads
#     (-> target/android/resources.ap_); then writes each AAR package's R.java from its R.txt
set -euo pipefail
BASE=$(cd "${1:?project dir}" && pwd)
APP_PKG=${2:?app package}
EXTRA_R_PACKAGES=${3:-}   # a.b:c.d - more packages that need an R class (no AAR of their own)
T=$BASE/target
A=$T/android
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$A/aar" "$T/generated-sources/r"
mkdir -p "$A/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

aars() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
MAIN_AARS=$(aars "$A/compile-cp.txt")
TEST_AARS=$(aars "$A/test-cp.txt" | grep -vxF -f <(printf '%s\n' "$MAIN_AARS") || true)

unz() { # unz ZIP DIR
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

RES_ARGS=(); PKGS=(); PKG_RTXT=()
unpack() { # unpack AAR CLASSES_DIR
  local aar=$1 dest=$2 d
  d=$A/aar/$(basename "$aar" .aar)
  mkdir -p "$d"; unz "$aar" "$d"
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$dest"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$dest"; done
  rm -rf "$dest/META-INF/MANIFEST.MF"
}

for aar in $MAIN_AARS; do
  unpack "$aar" "$T/classes"
  d=$A/aar/$(basename "$aar" .aar)
  if [ -d "$d/res" ]; then
    # aapt2-only syntax -> aapt1: <id name="x"/>, <attr format=".." name="android:x"/> (redeclaring a
    # framework attr), <dimen name="x">30%</dimen> (fraction in a dimen)
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g'
    # aapt2 <macro name="m">?attr/x</macro> (material >= 1.8): expand @macro/m in this AAR, drop the macros
    if grep -rqs '<macro ' "$d/res"/values*; then
      grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res"/values* \
        | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$d/macros.sed"
      grep -rlZ -e '@macro/' -e '<macro ' "$d/res" | xargs -0 -r sed -i -E -f "$d/macros.sed" -e '/<macro /d'
    fi
    # aapt2 accepts forward references "@id/x" in layouts; aapt1 wants "@+id/x"
    find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    RES_ARGS+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); PKG_RTXT+=("$d/R.txt"); fi
done
for aar in $TEST_AARS; do unpack "$aar" "$T/test-classes"; done

# Framework resources newer than Debian's framework-res (API 29), e.g. attr android:lStar (API 31, in
# androidx.core >= 1.7 and material) or color android:system_neutral1_600 (material >= 1.5): build a
# tiny extra "android" package that declares them at their real ids (read from android-all's
# android.R$<type> constants, the SDK Robolectric runs) and hand it to aapt as a second -I.
SHIM=$A/framework-shim.apk
if [ ! -f "$SHIM" ]; then
  ALL=$(tr ':' '\n' < "$A/test-cp.txt" | grep '/android-all-[^/]*\.jar$' | head -1)
  S=$A/framework-shim; rm -rf "$S"; mkdir -p "$S/res/values"
  "$AAPT" dump resources "$FRAMEWORK" \
    | sed -n 's#.*spec resource 0x01[0-9a-f]* android:\([a-z]*\)/\([A-Za-z0-9_.]*\):.*#\1 \2#p' | tr . _ | sort -u > "$S/have.txt"
  javap -constants -cp "$ALL" 'android.R$attr' 'android.R$color' 'android.R$dimen' 'android.R$string' \
      'android.R$bool' 'android.R$id' 'android.R$integer' 'android.R$drawable' 'android.R$array' \
    | awk '/class android\.R\$/ { t=$0; sub(/.*android\.R\$/,"",t); sub(/[^a-z].*/,"",t); next }
           / int [A-Za-z0-9_]+ = [0-9]+;/ { n=$0; sub(/.* int /,"",n); v=n; sub(/ .*/,"",n); sub(/.*= /,"",v); sub(/;.*/,"",v); print t, n, v }' \
    | awk 'NR==FNR{have[$1" "$2];next} !(($1" "$2) in have)' "$S/have.txt" - > "$S/missing.txt"
  awk 'BEGIN{print "<resources>"}
    $1=="attr"{printf "<attr name=\"%s\"/>\n",$2}
    $1=="color"||$1=="drawable"{printf "<%s name=\"%s\">#00000000</%s>\n",$1,$2,$1}
    $1=="dimen"{printf "<dimen name=\"%s\">0dp</dimen>\n",$2}
    $1=="string"{printf "<string name=\"%s\">x</string>\n",$2}
    $1=="bool"{printf "<bool name=\"%s\">false</bool>\n",$2}
    $1=="integer"{printf "<integer name=\"%s\">0</integer>\n",$2}
    $1=="id"{printf "<item type=\"id\" name=\"%s\"/>\n",$2}
    $1=="array"{printf "<array name=\"%s\"><item>0</item></array>\n",$2}
    END{print "</resources>"}' "$S/missing.txt" > "$S/res/values/values.xml"
  awk 'BEGIN{print "<resources>"} {printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n",$1,$2,$3}
    END{print "</resources>"}' "$S/missing.txt" > "$S/res/values/public.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
  "$AAPT" package -f -x -M "$S/AndroidManifest.xml" -S "$S/res" -F "$SHIM"
fi

ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

# -S: first match wins, so the app's res come first, then the AARs in Maven's resolution order.
# -I: the shim first (framework-res first made aapt warn "Package not found for resource #01010647").
# Either way aapt prints thousands of harmless "entry count inconsistent"/"beyond type entryCount"
# warnings about the two "android" packages: filtered out.
"$AAPT" package -f --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$SHIM" -I "$FRAMEWORK" \
  -m -J "$T/generated-sources/r" --output-text-symbols "$A" \
  -F "$A/resources.ap_" \
  2> >(grep -vE 'entry count inconsistent|is beyond type entryCount' >&2)
# R classes for the libraries: like the Android Gradle plugin, each AAR package gets only the symbols
# its R.txt lists, with the app's final ids (target/android/R.txt). Packages without an R.txt (and
# EXTRA_R_PACKAGES) get a copy of the app's whole R.
R_DIR=$T/generated-sources/r
lib_r() { # lib_r PACKAGE [R.txt]
  local pkg=$1 dir=$R_DIR/${1//.//}
  mkdir -p "$dir"
  if [ -n "${2:-}" ]; then
    awk -v pkg="$pkg" '
      NR==FNR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); val[k]=v; jt[k]=$1; next }
      { k=$2" "$3; if (k in val) { ty[$2]=1; body[$2]=body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n" } }
      END { print "package " pkg ";\n\npublic final class R {";
            for (t in ty) print "  public static final class " t " {\n" body[t] "  }";
            print "}" }' "$A/R.txt" "$2" > "$dir/R.java"
  else
    sed "1,/^package /s/^package [^;]*;/package $pkg;/" "$R_DIR/${APP_PKG//.//}/R.java" > "$dir/R.java"
  fi
}
for i in "${!PKGS[@]}"; do
  r=${PKG_RTXT[$i]}; [ -f "$r" ] && lib_r "${PKGS[$i]}" "$r" || lib_r "${PKGS[$i]}"
done
for p in ${EXTRA_R_PACKAGES//:/ }; do [ "$p" != "$APP_PKG" ] && lib_r "$p"; done
echo "android-res: $(echo "$MAIN_AARS" | grep -c . ) main AARs, $(echo "$TEST_AARS" | grep -c . ) test AARs, R for $APP_PKG ${PKGS[*]} ${EXTRA_R_PACKAGES//:/ }"

